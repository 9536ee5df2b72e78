/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TextureRegion {
	private final int width;
	private final int height;

	/**
	 * The texture and offsets are dropped, while AndEngine's region keeps them.
	 */
	public TextureRegion(Texture pTexture, int pTextureX, int pTextureY, int pWidth, int pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
}
