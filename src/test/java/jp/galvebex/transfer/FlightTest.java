/*
 * Plays the game scene with simulated touches and time, reading its children by index to check
 * movement, scoring on a landing and each way a game ends. A touch held at (80, 630) lifts the
 * player and a tap at (400, 630) jumps. fly() hovers by switching that touch each tick, and
 * jumpToLand() times the jump from the plane's speed.
 */
package jp.galvebex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;

/** The game's children by index, in the order MainScene attaches them; the result panel comes 17th. */
public class FlightTest extends GameTestBase {
	/**
	 * These indexes shift if MainScene attaches any child earlier in its order.
	 */
	private static final int KUMO = 1, PLAYER = 6, HIKOUKI = 7, MISSMES = 9, HIKOUKI2 = 11, SCORE = 13, HIGH_SCORE = 14;

	@Before
	public void startGame() {
		tap(240, 400);
	}

	private float x(int index) { return child(index).getX(); }
	private float y(int index) { return child(index).getY(); }
	private String score() { return ((Text) child(SCORE)).getText().toString(); }
	/**
	 * The pause panel also adds a child, so this is true while paused too.
	 */
	private boolean over() { return scene().getChildCount() > 16; }

	/** Flies 16 ms at a time, holding UP while the player is lower than offset below the plane's top. */
	private void fly(float offset, BooleanSupplier until) {
		// At most 3000 ticks, 48 s of simulated time, so a failing test ends rather than hangs.
		for (int i = 0; i < 3000 && !until.getAsBoolean() && !over(); i++) {
			// Screen y grows downwards. Holding while lower than the target and releasing above it
			// keeps the player near y(HIKOUKI) + offset.
			touch(y(PLAYER) > y(HIKOUKI) + offset ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 80, 630);
			idle(16);
		}
		touch(MotionEvent.ACTION_UP, 80, 630);
	}

	private void waitForScoreOrEnd() {
		String before = score();
		for (int i = 0; i < 400 && score().equals(before) && !over(); i++) {
			idle(16);
		}
	}

	/**
	 * From 60 px above the plane, jumps so that the pilot's centre (70 + 20 px right of the player) comes
	 * down offset px right of the plane's left edge: up 182 px and down until its 60 px frame stands on
	 * the plane's top, 2 px a tick, while the plane comes 0.7 px a tick.
	 */
	private void jumpToLand(float offset) {
		// For example, hovering 60 px above, the jump takes 92 + (60 + 124) / 2 = 184 ticks, in
		// which the plane comes 0.7 × 184 = 128.8 px. With offset 85 the jump starts once the
		// plane's left edge is within x(PLAYER) + 133.8.
		fly(-60, () -> x(HIKOUKI) <= x(PLAYER) + 90 - offset + 0.7f * (92 + (y(HIKOUKI) - y(PLAYER) + 124) / 2));
		tap(400, 630);
		waitForScoreOrEnd();
	}

	private void retry() {
		// 2100 ms lets the result panel finish sliding in before RETRY at (240, 285) is tapped;
		// one more tick runs the new game once.
		idle(2100);
		tap(240, 285);
		idle(16);
	}

	@Test
	public void planeSlidesInFallsAndClimbs() {
		assertEquals("成功：0Jump", score());
		assertEquals("最高：0Jump", ((Text) child(HIGH_SCORE)).getText().toString());
		float startX = x(PLAYER);
		idle(2000);
		assertTrue(x(PLAYER) > startX);
		float y = y(PLAYER);
		idle(500);
		assertTrue(y(PLAYER) > y + 25);
		y = y(PLAYER);
		touch(MotionEvent.ACTION_DOWN, 80, 630);
		idle(500);
		assertTrue(y(PLAYER) < y - 50);
		touch(MotionEvent.ACTION_UP, 300, 200);
		y = y(PLAYER);
		idle(500);
		assertTrue(y(PLAYER) > y + 25);
		// A cloud that leaves on the left comes back on the right.
		boolean cameBack = false;
		for (int i = 0; i < 200 && !cameBack; i++) {
			float kumo = x(KUMO);
			idle(16);
			cameBack = x(KUMO) > kumo;
		}
		assertTrue(cameBack);
	}

	@Test
	public void landingOnTheRightHalfScoresAndTakesThePlane() {
		for (int n = 1; n <= 3; n++) {
			int colour = ((AnimatedSprite) child(HIKOUKI)).getCurrentTileIndex() / 2;
			jumpToLand(85);
			assertEquals("成功：" + n + "Jump", score());
			assertEquals(colour, ((AnimatedSprite) child(PLAYER)).getCurrentTileIndex() / 2);
			assertTrue(x(HIKOUKI) > 480);
		}
		// From 3 points the plane comes 1 px a tick instead of 0.7.
		float x = x(HIKOUKI);
		// 1000 ms is about 62 ticks: over 55 px at 1 px a tick, where 0.7 px a tick would give
		// about 43.
		idle(1000);
		assertTrue(x - x(HIKOUKI) > 55);
		fly(0, () -> false);
		assertEquals(3, SPUtil.getInstance(activity).getHighScore());
	}

	@Test
	public void landingOnTheLeftHalfFallsBelowThePlaneAndEndsTheGame() {
		jumpToLand(30);
		assertTrue(over());
		assertEquals("成功：0Jump", score());
	}

	@Test
	public void eachWayOfFailingEndsTheGame() {
		// the ground
		idle(8000);
		assertTrue(over());
		int children = scene().getChildCount();
		// MENU is still taken after the end, but the unchanged child count shows no pause panel
		// was added.
		assertTrue(press(KeyEvent.KEYCODE_MENU));
		assertEquals("no pause after the end", children, scene().getChildCount());

		// the plane, flown into
		retry();
		fly(0, () -> false);
		assertTrue(over());
		assertEquals(0, child(HIKOUKI).getAlpha(), 0);

		// the plane, let pass
		retry();
		// Hovers 100 px below a plane in the upper half or 100 px above a lower one, so the player
		// passes the plane instead of meeting it.
		fly(y(HIKOUKI) < 400 ? 100 : -100, () -> false);
		assertTrue(over());
		assertTrue(child(MISSMES).getAlpha() > 0);

		// the plane's underside, jumped into from below
		do {
			retry();
		} while (y(HIKOUKI) > 420);
		fly(60, () -> x(HIKOUKI) <= x(PLAYER) + 40);
		assertFalse(over());
		tap(400, 630);
		waitForScoreOrEnd();
		assertTrue(over());
		assertEquals(0, child(HIKOUKI2).getAlpha(), 0);
	}

	@Test
	public void highScoreIsOnlyReplacedByAHigherScore() {
		SPUtil.getInstance(activity).setHighScore(1);
		idle(8000);
		assertTrue(over());
		assertEquals(1, SPUtil.getInstance(activity).getHighScore());
	}
}
