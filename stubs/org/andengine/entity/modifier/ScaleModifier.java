/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends DurationEntityModifier {
	private final float fromScale;
	private final float toScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration);
		fromScale = pFromScale;
		toScale = pToScale;
	}

	@Override
	protected void onSetValue(Entity pEntity, float pSecondsElapsed, float pDuration) {
		pEntity.setScale(fromScale + (toScale - fromScale) * pSecondsElapsed / pDuration);
	}
}
