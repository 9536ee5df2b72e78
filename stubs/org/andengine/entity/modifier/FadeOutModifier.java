/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Alpha from 1 to 0. */
public class FadeOutModifier extends DurationEntityModifier {
	public FadeOutModifier(float pDuration) {
		super(pDuration);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pSecondsElapsed, float pDuration) {
		pEntity.setAlpha(1 - pSecondsElapsed / pDuration);
	}
}
