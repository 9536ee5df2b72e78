/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Runs its modifier again and again, forever. */
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier modifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		modifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		while (used < pSecondsElapsed) {
			used += modifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (modifier.isFinished()) {
				modifier.reset();
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		modifier.reset();
	}
}
