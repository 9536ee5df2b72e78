/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.audio.music;

/** Music read from an asset; there is no sound device, so nothing is heard. */
public class Music {
	public void play() {
	}

	public void pause() {
	}

	public void stop() {
	}

	public void setLooping(boolean pLooping) {
	}

	public void setVolume(float pVolume) {
	}
}
