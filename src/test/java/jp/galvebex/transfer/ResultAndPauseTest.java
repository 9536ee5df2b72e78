/*
 * Ends a game by letting the player fall, then checks the result panel's slide-in, score text and
 * buttons, and the pause panel that MENU opens during play. Buttons are reached by tapping fixed
 * camera points. Their effects are read from the intents started and from the ranking preferences.
 */
package jp.galvebex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.rankpark.RankPark;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;

public class ResultAndPauseTest extends GameTestBase {
	private static final int PLAYER = 6;

	@Before
	public void startGame() {
		tap(240, 400);
	}

	/** Lets the plane fall to the ground and returns the result panel as it comes on. */
	private Entity crash() {
		// Up to 100 steps of 100 ms, 10 s in all, for the panel to arrive as the 17th child.
		for (int i = 0; i < 100 && scene().getChildCount() <= 16; i++) {
			idle(100);
		}
		return child(16);
	}

	@Test
	public void resultScreenSlidesInAndItsButtonsWork() {
		Entity panel = crash();
		// The panel comes on at x 480, just past the right edge, and rests at 0 after 2.1 s.
		assertEquals(480, panel.getX(), 0);
		idle(2100);
		assertEquals(0, panel.getX(), 0);
		assertEquals("0Jump", ((Text) panel.getChildByIndex(0)).getText().toString());

		tap(240, 225);
		assertEquals(RankPark.ACTION_RANKING, nextStartedActivity().getAction());
		// The ranking tap also stored this game's score of 0, and nothing else.
		assertEquals("0", activity.getSharedPreferences("rankpark", Context.MODE_PRIVATE).getString("scores", null));

		tap(180, 360);
		Intent tweet = nextStartedActivity();
		assertEquals(Intent.ACTION_SEND, tweet.getAction());
		assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).contains("0ジャンプ成功"));

		tap(300, 360);
		assertEquals("http://apps.example/app/", nextStartedActivity().getDataString());

		tap(240, 590);
		assertEquals(GameFeatAppController.ACTION_OFFER_WALL, nextStartedActivity().getAction());

		assertIconsOpenStorePages(505);

		MainScene game = (MainScene) scene();
		tap(240, 285);
		assertTrue(scene() instanceof MainScene);
		assertNotSame(game, scene());
		assertEquals(16, scene().getChildCount());

		crash();
		idle(2100);
		// (240, 435) leads back to the title scene.
		tap(240, 435);
		assertTrue(scene() instanceof InitialScene);
		// The title leaves BACK to the activity.
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuPausesAndBackOrResumeGoesOn() {
		idle(2500);
		AnimatedSprite player = (AnimatedSprite) child(PLAYER);
		assertTrue(press(KeyEvent.KEYCODE_MENU));
		Entity pauseBg = child(16);
		assertEquals(1, pauseBg.getChildCount());
		float y = player.getY();
		int tile = player.getCurrentTileIndex();
		// While paused, neither the player's position nor its animation frame changes.
		idle(500);
		assertEquals(y, player.getY(), 0);
		assertEquals(tile, player.getCurrentTileIndex());

		// A tap at the centre resumes: the panel goes and the fall goes on.
		tap(240, 400);
		idle(500);
		assertEquals(16, scene().getChildCount());
		assertTrue(player.getY() > y);

		assertTrue(press(KeyEvent.KEYCODE_MENU));
		assertEquals(17, scene().getChildCount());
		assertTrue(press(KeyEvent.KEYCODE_BACK));
		idle(100);
		assertEquals(16, scene().getChildCount());
		// Outside a pause, BACK is the activity's own.
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(16, scene().getChildCount());
		assertTrue(activity.isFinishing());
	}
}
