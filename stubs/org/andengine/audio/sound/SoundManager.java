/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.audio.sound;

/** There is no sound device to manage. */
public class SoundManager {
}
