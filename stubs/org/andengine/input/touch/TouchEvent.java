/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.input.touch;

/** A touch in camera coordinates; the action is MotionEvent's. */
public class TouchEvent {
	private final float x;
	private final float y;
	private final int action;

	public TouchEvent(float pX, float pY, int pAction) {
		x = pX;
		y = pY;
		action = pAction;
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public int getAction() { return action; }
}
