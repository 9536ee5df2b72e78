/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.texture;

import java.util.HashSet;

/** Keeps the set of loaded textures; there is no GPU to send them to. */
public class TextureManager {
	private final HashSet<Texture> loadedTextures = new HashSet<Texture>();

	public void loadTexture(Texture pTexture) {
		loadedTextures.add(pTexture);
	}

	void unloadTexture(Texture pTexture) {
		loadedTextures.remove(pTexture);
	}
}
