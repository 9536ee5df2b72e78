/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.sprite;

import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A touch area: a press that goes down and comes up on it is a click. */
public class ButtonSprite extends Sprite implements ITouchArea {
	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private OnClickListener onClickListener;
	private boolean pressed;

	/**
	 * The pressed region is ignored, so nothing changes during a press, unlike AndEngine's
	 * ButtonSprite, which shows that region while pressed.
	 */
	public ButtonSprite(float pX, float pY, TextureRegion pNormalTextureRegion, TextureRegion pPressedTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
	}

	public void setOnClickListener(OnClickListener pOnClickListener) {
		onClickListener = pOnClickListener;
	}

	/**
	 * Only the position offsets up the parent chain are subtracted, with no rotation or scale,
	 * unlike AndEngine's full scene-to-local transform.
	 */
	@Override
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float left = 0;
		float top = 0;
		for (Entity e = this; e != null; e = e.getParent()) {
			left += e.getX();
			top += e.getY();
		}
		return new float[] { pX - left, pY - top };
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= getWidth() && local[1] >= 0 && local[1] <= getHeight();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch (pSceneTouchEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pressed = true;
			break;
		case MotionEvent.ACTION_UP:
			if (pressed) {
				pressed = false;
				if (onClickListener != null) {
					onClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			pressed = false;
			break;
		default:
			break;
		}
		return true;
	}
}
