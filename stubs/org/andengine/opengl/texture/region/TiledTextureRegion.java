/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

/** An image cut into equal tiles; its width and height are one tile's. */
public class TiledTextureRegion extends TextureRegion {
	private final int tileColumns;
	private final int tileRows;

	public TiledTextureRegion(Texture pTexture, int pTextureX, int pTextureY, int pWidth, int pHeight,
			int pTileColumns, int pTileRows) {
		super(pTexture, pTextureX, pTextureY, pWidth, pHeight);
		tileColumns = pTileColumns;
		tileRows = pTileRows;
	}

	@Override
	public float getWidth() { return super.getWidth() / tileColumns; }

	@Override
	public float getHeight() { return super.getHeight() / tileRows; }

	public int getTileCount() { return tileColumns * tileRows; }
}
