/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.texture;

public abstract class Texture {
	private final TextureManager textureManager;

	protected Texture(TextureManager pTextureManager) {
		textureManager = pTextureManager;
	}

	public void load() {
		textureManager.loadTexture(this);
	}

	public void unload() {
		textureManager.unloadTexture(this);
	}
}
