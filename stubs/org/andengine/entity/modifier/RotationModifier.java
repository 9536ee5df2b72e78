/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends DurationEntityModifier {
	private final float fromRotation;
	private final float toRotation;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration);
		fromRotation = pFromRotation;
		toRotation = pToRotation;
	}

	@Override
	protected void onSetValue(Entity pEntity, float pSecondsElapsed, float pDuration) {
		pEntity.setRotation(fromRotation + (toRotation - fromRotation) * pSecondsElapsed / pDuration);
	}
}
