/* Stand-in for the RankPark ranking service, written from this project's callers: no server is reached. */
package com.rankpark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class RankPark {
	public static final String ACTION_RANKING = "com.rankpark.action.RANKING";

	/** Opens the ranking screen. */
	public static void startActivity(Activity pActivity) {
		pActivity.startActivity(new Intent(ACTION_RANKING));
	}

	/** Stands in for the ranking server: the score is appended to the "rankpark" preferences, key "scores". */
	public static void sendScore(Context pContext, int pScore) {
		SharedPreferences sp = pContext.getSharedPreferences("rankpark", Context.MODE_PRIVATE);
		String scores = sp.getString("scores", "");
		sp.edit().putString("scores", scores.isEmpty() ? String.valueOf(pScore) : scores + "," + pScore).apply();
	}
}
