/*
 * Checks the title scene the app opens on: its children, its animation changing frame within 320
 * ms, START leading to the game scene, and the intents its buttons and icons start when tapped at
 * fixed points.
 */
package jp.galvebex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class TitleTest extends GameTestBase {
	@Test
	public void startsIntoTheTitleScene() {
		assertTrue(scene() instanceof InitialScene);
		// background, animation, title, START, three buttons and five icons
		assertEquals(12, scene().getChildCount());
		// Child 1 is the animation; 320 ms is 20 ticks of 16 ms.
		AnimatedSprite topanime = (AnimatedSprite) child(1);
		int tile = topanime.getCurrentTileIndex();
		idle(320);
		assertNotEquals(tile, topanime.getCurrentTileIndex());
	}

	@Test
	public void startButtonRunsTheGameScene() {
		// On the title MENU is not taken, so the activity's own handling gets it.
		assertFalse(press(KeyEvent.KEYCODE_MENU));
		tap(240, 400);
		assertTrue(scene() instanceof MainScene);
		// The game scene is the running one in the activity's list: it takes the MENU key.
		assertTrue(press(KeyEvent.KEYCODE_MENU));
	}

	@Test
	public void linksOpenTheirPages() {
		tap(240, 560);
		Intent intent = nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://studio.example/app/", intent.getDataString());

		// (350, 560) shares plain text, while (240, 560) views a page and (130, 560) opens the
		// offer wall.
		tap(350, 560);
		intent = nextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("乗り換えろ"));

		assertIconsOpenStorePages(655);

		tap(130, 560);
		assertEquals(GameFeatAppController.ACTION_OFFER_WALL, nextStartedActivity().getAction());
	}
}
