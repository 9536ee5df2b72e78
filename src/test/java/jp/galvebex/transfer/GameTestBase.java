/*
 * Each test gets a new MainActivity taken through its whole start-up on a 480 by 800 dp screen.
 * Helpers read the running scene, touch its view, advance the main Looper's clock that drives the
 * engine's ticks, press keys and read the intents started.
 */
package jp.galvebex.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts MainActivity as the host does and plays it through its content view, keys and the main Looper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class GameTestBase {
	protected MainActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	protected Scene scene() {
		return activity.getEngine().getScene();
	}

	protected Entity child(int index) {
		return scene().getChildByIndex(index);
	}

	protected void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Down and event times are 0 and there is no meta state; x and y are view pixels, which
		// the engine scales to camera units.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void idle(long millis) {
		// idleFor moves the paused Looper's clock forward and runs each message as it falls due,
		// so every 16 ms tick in the span runs in order: 100 ms gives about 6.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Presses and releases a key; returns whether the press was taken. */
	protected boolean press(int keyCode) {
		boolean taken = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return taken;
	}

	protected Intent nextStartedActivity() {
		// Takes the next started intent not yet read, or null if there is none, so each tap
		// checked must start exactly one activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Taps the row of five app icons at height y; each opens its store page. */
	protected void assertIconsOpenStorePages(float y) {
		String[] apps = {"skateboard", "truckbox", "Suika", "ladder", "rebound"};
		float[] iconX = {55, 145, 240, 330, 420};
		for (int i = 0; i < apps.length; i++) {
			tap(iconX[i], y);
			assertEquals("https://play.google.com/store/apps/details?id=jp.galvebex." + apps[i],
					nextStartedActivity().getDataString());
		}
	}
}
