/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.ui.activity;

import org.andengine.entity.scene.Scene;

/** Creating the game loads the resources, then sets the first scene. */
public abstract class SimpleBaseGameActivity extends BaseGameActivity {
	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreateGame() {
		onCreateResources();
		getEngine().setScene(onCreateScene());
	}
}
