/*
 * Feeds a 1 s CustomTimerHandler 0.6 s, then 5 s while paused, then 0.3 s, with no call yet; 0.2 s
 * more reaches 1.1 s and calls back once.
 */
package jp.galvebex.transfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CustomTimerHandlerTest {
	@Test
	public void timeThatPassesWhilePausedIsDropped() {
		int[] fired = {0};
		CustomTimerHandler handler = new CustomTimerHandler(1f, timer -> fired[0]++);
		handler.onUpdate(0.6f);
		handler.pause();
		handler.onUpdate(5f);
		handler.resume();
		handler.onUpdate(0.3f);
		assertEquals(0, fired[0]);
		handler.onUpdate(0.2f);
		assertEquals(1, fired[0]);
	}
}
