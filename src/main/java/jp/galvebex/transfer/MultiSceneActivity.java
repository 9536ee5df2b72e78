/*
 * Holds the app's scenes in order and keeps the engine's scene in step with the list's last one;
 * scenes reach the shared ResourceUtil and the return to the title through it.
 */
package jp.galvebex.transfer;

import android.view.KeyEvent;

import java.util.ArrayList;

import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The activity the scenes talk to. The last scene of the list is the running one, and it gets
 * every key first.
 */
public abstract class MultiSceneActivity extends SimpleBaseGameActivity {
	protected ArrayList<KeyListenScene> sceneArray = new ArrayList<KeyListenScene>();

	public ResourceUtil getResourceUtil() {
		return ResourceUtil.getInstance(this);
	}

	//シーンリストに入れる
	public void appendScene(KeyListenScene scene) {
		sceneArray.add(scene);
	}

	//実行中のシーンを入れ替えてエンジンに適用する
	public void refreshRunningScene(KeyListenScene scene) {
		// Needs a non-empty list, or remove throws IndexOutOfBoundsException. Only the last entry
		// is swapped, so the list's length never changes here.
		sceneArray.remove(sceneArray.size() - 1);
		getEngine().setScene(scene);
		sceneArray.add(scene);
	}

	//初期画面に戻る
	public abstract void backToInitial();

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// A key the running scene does not take is left to the activity's own handling.
		if (!sceneArray.isEmpty() && sceneArray.get(sceneArray.size() - 1).dispatchKeyEvent(e)) {
			return true;
		}
		return super.dispatchKeyEvent(e);
	}
}
