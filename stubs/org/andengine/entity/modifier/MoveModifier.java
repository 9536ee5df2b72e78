/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DurationEntityModifier {
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;
	private final IEaseFunction easeFunction;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, IEaseFunction pEaseFunction) {
		super(pDuration);
		fromX = pFromX;
		toX = pToX;
		fromY = pFromY;
		toY = pToY;
		easeFunction = pEaseFunction;
	}

	@Override
	protected void onSetValue(Entity pEntity, float pSecondsElapsed, float pDuration) {
		float p = easeFunction.getPercentage(pSecondsElapsed, pDuration);
		pEntity.setPosition(fromX + (toX - fromX) * p, fromY + (toY - fromY) * p);
	}
}
