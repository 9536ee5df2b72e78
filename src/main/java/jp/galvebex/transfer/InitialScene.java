/*
 * Builds the title screen: a background, a looping two-frame animation, a title, a central start
 * button, a row of three buttons and a row of five icons. Each button gets a distinct tag, this
 * scene as its click listener, and a registered touch area. onClick plays the press sound and then
 * switches on the tag. The start button swaps the engine to a new MainScene and appends it to the
 * activity's scene list. The other buttons open the ad controller or launch intents: a browser
 * view, a text share and store pages. The press sound is loaded separately in
 * prepareSoundAndMusic.
 */
package jp.galvebex.transfer;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import java.io.IOException;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class InitialScene extends KeyListenScene implements ButtonSprite.OnClickListener {
	/**
	 * Tags 1 to 9 are distinct; each button stores one with setTag and onClick's switch maps it
	 * back to an action, so a new button needs an unused number and a matching case.
	 */
	private static final int INITIAL_START = 1;//タッチ領域の番号
	private static final int INITIAL_APP = 2;//タッチ領域の番号
	private static final int INITIAL_MYAPP = 3;//タッチ領域の番号
	private static final int INITIAL_TWITTR = 4;//タッチ領域の番号
	private static final int INITIAL_icon01 = 5;//タッチ領域の番号
	private static final int INITIAL_icon02 = 6;//タッチ領域の番号
	private static final int INITIAL_icon03 = 7;//タッチ領域の番号
	private static final int INITIAL_icon04 = 8;//タッチ領域の番号
	private static final int INITIAL_icon05 = 9;//タッチ領域の番号

	private AnimatedSprite topanime;
	private Sound btnPressedSound;//ボタン押下音
	private int score;
	/**
	 * Created with the scene and configured in the constructor; onClick later calls show on it for
	 * the ad button.
	 */
	GameFeatAppController  gfAppController     = new GameFeatAppController();
	
	public InitialScene(MultiSceneActivity context) {
		super(context);
		//GameFeatの設定
		this.gfAppController.setIconTextDisplay(false);
		// The controller is initialised and activated before init() lays out the buttons, so it is
		// ready by the time the ad button can be clicked.
		this.gfAppController.init(getBaseActivity());
		this.gfAppController.activateGF(getBaseActivity(), true, true, true);
		
		init();
	}

	//各オブジェクトの配置
	@Override
	public void init(){
		//背景の表示
		final Sprite bg = getBaseActivity().getResourceUtil().getSprite("initial_bg.png");
		bg.setPosition(0, 0);
		this.attachChild(bg);
		
		//動画の表示
		topanime = getBaseActivity().getResourceUtil().getAnimatedSprite("topanime.png",1,2);
		// Cycles the 1x2 frame sheet, showing each frame for 300 ms.
		topanime.animate(300); 
		topanime.setPosition(
				getBaseActivity().getEngine().getCamera().getWidth()/2 - topanime.getWidth(),
				250
				);
		this.attachChild(topanime);
		
		//タイトルの表示
		final Sprite titleSprite = getBaseActivity().getResourceUtil().getSprite("initial_title.png");
		titleSprite.setPosition(
				getBaseActivity().getEngine().getCamera().getWidth()/2 - titleSprite.getWidth() / 2,
				100
				);
		this.attachChild(titleSprite);
		
		//ボタン１(スタート)の配置
		final ButtonSprite btnStart = getBaseActivity().getResourceUtil().getButtonSprite("initial_btn_01.png","initial_btn_01_p.png");
		// Centred on the camera, for example a 480-wide camera and a 200-wide button give x = 240
		// - 100 = 140.
		btnStart.setPosition(
				//スタートボタンを中央くらいに配置
				getBaseActivity().getEngine().getCamera().getWidth()/2 - btnStart.getWidth() / 2,
				getBaseActivity().getEngine().getCamera().getHeight()/2 - btnStart.getHeight() / 2
				);
		btnStart.setTag(INITIAL_START);
		btnStart.setOnClickListener(this);
		this.registerTouchArea(btnStart);
		this.attachChild(btnStart);
		
		//ボタン(自社アプリ一覧)の配置
		final ButtonSprite btn02 = getBaseActivity().getResourceUtil().getButtonSprite("icon_02.png","icon_02_2.png");
		// btn02 is centred first because btn01 and btn03 are positioned from its x.
		btn02.setPosition(
				getBaseActivity().getEngine().getCamera().getWidth()/2 - btn02.getWidth() / 2,
					520
				);
		btn02.setTag(INITIAL_MYAPP);
		btn02.setOnClickListener(this);
		this.attachChild(btn02);
		this.registerTouchArea(btn02);
		//ボタン(アプリ内広告)の配置
		final ButtonSprite btn01 = getBaseActivity().getResourceUtil().getButtonSprite("icon_01.png","icon_01_2.png");
		// btn01 sits left of the centred btn02 with a 30 px gap: its x is btn02's x minus its own
		// width minus 30.
		btn01.setPosition(
				btn02.getX()-(btn01.getWidth())-30,
					520
				);
		btn01.setTag(INITIAL_APP);
		btn01.setOnClickListener(this);
		this.attachChild(btn01);
		this.registerTouchArea(btn01);
		//ボタン(共有)の配置
		final ButtonSprite btn03 = getBaseActivity().getResourceUtil().getButtonSprite("icon_03.png","icon_03_2.png");
		btn03.setPosition(
				btn02.getX()+(btn03.getWidth())+30,
					520
				);
		btn03.setTag(INITIAL_TWITTR);
		btn03.setOnClickListener(this);
		this.attachChild(btn03);
		this.registerTouchArea(btn03);
		
		//GooglePlay
		final ButtonSprite icon01 = getBaseActivity().getResourceUtil().getButtonSprite("icon/01.png","icon/01_2.png");
		icon01.setPosition(
				20,
					620
				);
		icon01.setTag(INITIAL_icon01);
		icon01.setOnClickListener(this);
		this.attachChild(icon01);
		this.registerTouchArea(icon01);
		
		final ButtonSprite icon02 = getBaseActivity().getResourceUtil().getButtonSprite("icon/07.png","icon/07_2.png");
		icon02.setPosition(
				icon02.getWidth() + 40,
					620
				);
		icon02.setTag(INITIAL_icon02);
		icon02.setOnClickListener(this);
		this.attachChild(icon02);
		this.registerTouchArea(icon02);
		
		//GooglePlay
		final ButtonSprite icon03 = getBaseActivity().getResourceUtil().getButtonSprite("icon/04.png","icon/04_2.png");
		// The icon row shares y = 620; icon03 is centred, and icon04 and icon05 are each placed at
		// the previous icon's x plus their own width plus 20.
		icon03.setPosition(
				getBaseActivity().getEngine().getCamera().getWidth() / 2 - icon03.getWidth() / 2,
					620
				);
		icon03.setTag(INITIAL_icon03);
		icon03.setOnClickListener(this);
		this.attachChild(icon03);
		this.registerTouchArea(icon03);
		
		//GooglePlay
		final ButtonSprite icon04 = getBaseActivity().getResourceUtil().getButtonSprite("icon/05.png","icon/05_2.png");
		icon04.setPosition(
				icon03.getX()+icon04.getWidth() + 20,
					620
				);
		icon04.setTag(INITIAL_icon04);
		icon04.setOnClickListener(this);
		this.attachChild(icon04);
		this.registerTouchArea(icon04);	
		//GooglePlay
		final ButtonSprite icon05 = getBaseActivity().getResourceUtil().getButtonSprite("icon/06.png","icon/06_2.png");
		icon05.setPosition(
				icon04.getX()+icon05.getWidth() + 20,
					620
				);
		icon05.setTag(INITIAL_icon05);
		icon05.setOnClickListener(this);
		this.attachChild(icon05);
		this.registerTouchArea(icon05);
	}

	//使用音声・音楽の準備
	@Override
	public void prepareSoundAndMusic() {
		//ボタン押下音の準備
		try {
			// If loading fails, the exception is only printed and btnPressedSound is left unset;
			// onClick plays it on every click, so this load must succeed before any button is
			// pressed.
			btnPressedSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(), "clock00.wav");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//機種依存のキーが押された時の処理
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;//この場合バックキーの機種依存処理を行なっても通常通りの処理に移行させる。
	}
	
	//各タッチイベントに対する処理の記述
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		//ボタン押下音
		btnPressedSound.play();
		
		//ボタンごとの処理
		switch(pButtonSprite.getTag()){
		//スタートボタン
		case INITIAL_START:
			// The order matters: textures are reset before MainScene is constructed, so the reset
			// cannot discard what that constructor loads. setScene then shows the new scene, and
			// appendScene records it in the activity's scene list.
			ResourceUtil resUtil = ResourceUtil.getInstance(getBaseActivity());
			resUtil.resetAllTexture();//すべてのテクスチャをリフレッシュする
			
			//アクティビティのゲームシーンを変更する
			KeyListenScene changeScene = new MainScene(getBaseActivity());
			getBaseActivity().getEngine().setScene(changeScene);//変更シーンを適用する
			getBaseActivity().appendScene(changeScene);//アクティビティのシーンリストに入れる
			break;
		case INITIAL_APP:
			// Uses the controller that was initialised and activated in the constructor.
			gfAppController.show(getBaseActivity());
			break;
		case INITIAL_MYAPP:
			// uri and i are declared in this case but are in scope for the later cases under
			// switch scoping; those cases reassign them instead of declaring new variables.
			Uri uri = Uri.parse("http://studio.example/app/"); 
			Intent i = new Intent(Intent.ACTION_VIEW,uri);
			getBaseActivity().startActivity(i);
			break;
		case INITIAL_TWITTR:
			
			// ACTION_SEND with type text/plain lets the user pick any app that accepts shared
			// text; the message carries this game's store link.
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "ちょいはまり系ｗ・スマホゲーム「乗り換えろ!」" +
					"にあなたも挑戦！https://play.google.com/store/apps/details?id=jp.galvebex.transfer");
			getBaseActivity().startActivity(sendIntent);
			break;
		case INITIAL_icon01:
			// Each icon case opens the store page of a different app through ACTION_VIEW.
			uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.skateboard"); 
			i = new Intent(Intent.ACTION_VIEW,uri);
			getBaseActivity().startActivity(i);
			break;
		case INITIAL_icon02:
			uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.truckbox"); 
			i = new Intent(Intent.ACTION_VIEW,uri);
			getBaseActivity().startActivity(i);
			break;
		case INITIAL_icon03:
			uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.Suika"); 
			i = new Intent(Intent.ACTION_VIEW,uri);
			getBaseActivity().startActivity(i);
			break;
		case INITIAL_icon04:
			uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.ladder"); 
			i = new Intent(Intent.ACTION_VIEW,uri);
			getBaseActivity().startActivity(i);
			break;
		case INITIAL_icon05:
			uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.rebound"); 
			i = new Intent(Intent.ACTION_VIEW,uri);
			getBaseActivity().startActivity(i);
			break;
		// No button built in init reaches this branch, because each one carries one of the nine
		// tags handled above.
		default:
			//特に処理ナシ
			break;		
		};
		
		
	}
}
