/*
 * Gives the engine a fixed 480 by 800 portrait camera with music and sound, opens on a newly
 * registered title scene, and rebuilds that title from nothing on request.
 */
package jp.galvebex.transfer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;

/** The start: the launcher activity, which opens on the title scene. */
public class MainActivity extends MultiSceneActivity {
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions eo = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		eo.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return eo;
	}

	@Override
	protected void onCreateResources() {
		//各シーンが自分で読み込むので、ここで読み込むものはない
	}

	@Override
	protected Scene onCreateScene() {
		InitialScene initialScene = new InitialScene(this);
		appendScene(initialScene);
		return initialScene;
	}

	@Override
	public void backToInitial() {
		// Emptying the list first leaves the new title as the only scene, and so the running one.
		sceneArray.clear();
		// Textures are freed before the new title scene is constructed, so whatever that scene
		// loads while being built stays in the fresh pools.
		ResourceUtil.getInstance(this).resetAllTexture();
		InitialScene initialScene = new InitialScene(this);
		getEngine().setScene(initialScene);
		appendScene(initialScene);
	}
}
