/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Changes its entity over a fixed duration, then ends. */
public abstract class DurationEntityModifier implements IEntityModifier {
	private final float duration;
	private float secondsElapsed;

	protected DurationEntityModifier(float pDuration) {
		duration = pDuration;
	}

	/** Sets the entity to its state after pSecondsElapsed of pDuration. */
	protected abstract void onSetValue(Entity pEntity, float pSecondsElapsed, float pDuration);

	/**
	 * No modifier listeners are told of the start or the finish here, unlike AndEngine's duration
	 * modifiers, which notify theirs.
	 */
	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, duration - secondsElapsed);
		secondsElapsed += used;
		onSetValue(pEntity, secondsElapsed, duration);
		return used;
	}

	@Override
	public boolean isFinished() {
		return secondsElapsed >= duration;
	}

	@Override
	public void reset() {
		secondsElapsed = 0;
	}
}
