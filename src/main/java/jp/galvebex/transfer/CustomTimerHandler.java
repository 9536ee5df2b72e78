/*
 * Wraps the engine's timer so it can be frozen: while paused, onUpdate drops the elapsed time
 * instead of passing it on, so the countdown stops and later resumes where it left off.
 */
package jp.galvebex.transfer;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public class CustomTimerHandler extends TimerHandler {
	private boolean isPaused;
	
	public CustomTimerHandler(float pTimerSeconds,
			ITimerCallback pTimerCallback) {
		super(pTimerSeconds, pTimerCallback);
	}
	
    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (!isPaused) {
	    	super.onUpdate(pSecondsElapsed);
        }
    }
	
	public void pause() {
		isPaused = true;
	}
	
	public void resume() {
		if (isPaused == true) {
			isPaused = false;
		}
	}
}
