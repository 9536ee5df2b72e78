/*
 * Keeps the best score as one int in a private preferences file; when nothing is stored it reads
 * as 0.
 */
package jp.galvebex.transfer;

import android.content.Context;
import android.content.SharedPreferences;

/** The high score, kept in the app's SharedPreferences. */
public class SPUtil {
	private static final String PREFERENCES_NAME = "transfer";
	private static final String KEY_HIGH_SCORE = "highScore";

	private SharedPreferences sp;

	private SPUtil(Context context) {
		sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	// A new one each time, so no old context is held.
	public static SPUtil getInstance(Context context) {
		return new SPUtil(context);
	}

	public int getHighScore() {
		return sp.getInt(KEY_HIGH_SCORE, 0);
	}

	public void setHighScore(int score) {
		// apply() writes to disk in the background, but a later getHighScore already sees the new
		// value.
		sp.edit().putInt(KEY_HIGH_SCORE, score).apply();
	}
}
