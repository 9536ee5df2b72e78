/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final Camera camera;
	private final AudioOptions audioOptions = new AudioOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		// Keeps only the camera; AndEngine's EngineOptions also keeps the other three arguments.
		camera = pCamera;
	}

	public Camera getCamera() { return camera; }
	public AudioOptions getAudioOptions() { return audioOptions; }
}
