/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {
	/**
	 * The width and height are dropped here, while AndEngine's Rectangle keeps them.
	 */
	public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
	}

	/** Nothing to blend: there is no renderer. */
	public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) {
	}
}
