/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.audio.sound;

/** A sound read from an asset; there is no sound device, so nothing is heard. */
public class Sound {
	public void play() {
	}
}
