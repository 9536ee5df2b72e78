/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Sized by its texture region (one tile of a tiled region). */
public class Sprite extends Entity {
	private final float width;
	private final float height;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		width = pTextureRegion.getWidth();
		height = pTextureRegion.getHeight();
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
}
