/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls back each time its length has passed: again and again when autoReset, else once until reset(). */
public class TimerHandler implements IUpdateHandler {
	private final float timerSeconds;
	private final boolean autoReset;
	private final ITimerCallback callback;
	private float secondsElapsed;
	private boolean fired;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		timerSeconds = pTimerSeconds;
		autoReset = pAutoReset;
		callback = pTimerCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (fired) {
			return;
		}
		secondsElapsed += pSecondsElapsed;
		while (!fired && secondsElapsed >= timerSeconds) {
			secondsElapsed -= timerSeconds;
			fired = !autoReset;
			callback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		secondsElapsed = 0;
		fired = false;
	}
}
