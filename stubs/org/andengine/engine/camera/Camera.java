/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.engine.camera;

public class Camera {
	private final float width;
	private final float height;

	/**
	 * pX and pY are dropped; AndEngine's Camera keeps them as its origin.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
}
