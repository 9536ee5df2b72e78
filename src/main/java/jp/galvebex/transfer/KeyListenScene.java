/*
 * Base for the scenes kept in the activity's list: each holds its activity, answers keys itself
 * and can centre a sprite across the camera's width.
 */
package jp.galvebex.transfer;

import android.view.KeyEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The scene that both screens extend. Its sounds are prepared in this constructor, before the
 * subclass constructor runs init().
 */
public abstract class KeyListenScene extends Scene {
	private MultiSceneActivity baseActivity;

	public KeyListenScene(MultiSceneActivity baseActivity) {
		super();
		this.baseActivity = baseActivity;
		// This runs inside the subclass's super() call, before the subclass's field initialisers.
		// A field set here that also has an initialiser is overwritten afterwards.
		prepareSoundAndMusic();
	}

	public MultiSceneActivity getBaseActivity() {
		return baseActivity;
	}

	//各オブジェクトの配置
	public abstract void init();

	//使用音声・音楽の準備
	public abstract void prepareSoundAndMusic();

	//キーが押された時の処理。falseを返すとアクティビティの通常の処理に移る
	public abstract boolean dispatchKeyEvent(KeyEvent e);

	//スプライトをカメラの横方向の中央、高さyに置く
	public void placeToCenterX(Sprite sprite, float y) {
		// With a camera 480 wide and a sprite 100 wide, x = 240 - 50 = 190.
		sprite.setPosition(getBaseActivity().getEngine().getCamera().getWidth() / 2 - sprite.getWidth() / 2, y);
	}
}
