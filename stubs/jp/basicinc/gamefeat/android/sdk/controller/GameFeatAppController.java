/* Stand-in for the GameFeat ad SDK's offer-wall controller, written from this project's callers: no ads are fetched. */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;
import android.content.Intent;

public class GameFeatAppController {
	public static final String ACTION_OFFER_WALL = "jp.basicinc.gamefeat.action.OFFER_WALL";

	private boolean initialized;
	private boolean activated;

	public void setIconTextDisplay(boolean pDisplay) {
	}

	public void init(Context pContext) {
		initialized = true;
	}

	public void activateGF(Context pContext, boolean pFirst, boolean pSecond, boolean pThird) {
		activated = true;
	}

	/** Opens the offer wall; only a controller that was initialised and activated can. */
	public void show(Context pContext) {
		if (!initialized || !activated) {
			throw new IllegalStateException("GameFeat is not initialised and activated");
		}
		pContext.startActivity(new Intent(ACTION_OFFER_WALL));
	}
}
