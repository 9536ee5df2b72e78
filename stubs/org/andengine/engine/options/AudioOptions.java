/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.engine.options;

/** There is no sound device: the flags are kept and nothing else follows from them. */
public class AudioOptions {
	private boolean needsMusic;
	private boolean needsSound;

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		needsMusic = pNeedsMusic;
		return this;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		needsSound = pNeedsSound;
		return this;
	}
}
