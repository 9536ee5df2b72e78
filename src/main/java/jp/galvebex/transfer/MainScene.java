/*
 * Runs one round of a side-scrolling plane-hopping game on an AndEngine scene. The constructor
 * sets up gfAppController and then calls init, which builds the sprites, texts and music and
 * registers updateHandler so that play1 runs about 60 times a second. play1 scrolls the clouds and
 * the target plane hikouki, and drives the player through PLAY_START, PLAY_01, PLAY_02_JUMP and
 * PLAY_03_RESET; a landing calls Play_Good, and a crash, a fall or a passed plane calls endGame.
 * Touches on the two play_btn sprites climb or jump, and the result panel's buttons are handled by
 * onClick. The menu and back keys pause and resume play through showMenu, pauseGame and
 * resumeGame.
 */
package jp.galvebex.transfer;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.GLES20;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rankpark.RankPark;

import java.io.IOException;
import java.util.ArrayList;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseQuadOut;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private int gameState = 1;
	private int score;
	private Music bgm;
	private Music bgm2;
	private float canvasX;
    private float canvasY;
	/**
	 * Length of the countdown in seconds; remainedTime is TIME minus the whole seconds elapsed
	 * since gameStarted, so 12,500 ms after setup it reads 60 - 12 = 48 because of integer
	 * division.
	 */
	private static final long TIME = 60;
	private int of = 0;
	private int overf = 0;
	/**
	 * 0 while hito is rising after a jump, 1 once it has passed the top and is falling; Play_Good
	 * sets it back to 0.
	 */
	private int jump_start_f = 0;
	/**
	 * Set to MISS_01 when hito hits the underside of hikouki while rising; play1 then forces hito
	 * down faster.
	 */
	private int miss = 0;
	private int rakkaSundflg = 0;
	/**
	 * Current phase of the state machine in play1: PLAY_START flies the player in, PLAY_01 is
	 * normal flight, PLAY_02_JUMP is hito in the air, and PLAY_03_RESET freezes both movement
	 * branches after a crash.
	 */
	private int play_mode = PLAY_START;
	/**
	 * Colour of the current hikouki, written by Newhikoukicolor and copied to the player by
	 * Play_Good when hito lands on it.
	 */
	private int playercolor;
	/**
	 * Colour of the plane the player is riding; a jump uses it to pick the frames of hikouki2, the
	 * plane left behind.
	 */
	private int player_old_color;
	/**
	 * Y of hito when the jump started; the rise stops about 180 px above it.
	 */
	private float jump_start_poz;
	private float scrollSpeed;
	/**
	 * Pixels per tick that hikouki2 drifts left while hito is in the air.
	 */
	private float Hikouki2BackSpeed;
	/**
	 * Pixels per tick that hikouki moves left; play1 raises it in steps as currentScore grows.
	 */
	private float HikoukiBackSpeed;

	private Sound osiraseSound;
	private Sound sibouSound;
	private Sound gameoverSound;
	private Sound jumpSound;
	private Sound goodSound;

	private Sprite hoshi;
	private Sprite mainbg1;
	private Sprite missmes;
    private AnimatedSprite hito;
    private AnimatedSprite hikouki2;
    private AnimatedSprite desplayer;
    /**
     * Index 0 is the climb button and index 1 the jump button; they are plain sprites, so
     * onSceneTouchEvent tests their bounds by hand instead of registering touch areas.
     */
    private Sprite[] play_btn = new Sprite[2];
    private AnimatedSprite player;  //自身
    private AnimatedSprite hikouki;
	private Sprite bakuhatu;
	private Sprite stage;
    private Sound btnPressedSound;
    
    private Text currentScoreText;
	private Text highScoreText;
	private Text TimeText;
    
	/**
	 * Set to 1 by pauseGame and cleared by play1 after it has restarted bgm.
	 */
	private int SoundPlay = 0;
	
	/**
	 * Becomes 1 in endGame; play1 stops the clock and the collision checks once it is set.
	 */
	private int endpf = 0;
	private int kmf = 0;

	private Sprite kumo;
	private Sprite kumo2;

	/**
	 * Each colour owns two frames of the 8-frame plane sheets, colour c using tiles 2c and 2c+1,
	 * so PINK loops 0 and 1 and YELLOW loops 6 and 7.
	 */
	private static final int PINK = 0;
	private static final int GREEN = 1;
	private static final int BLUE = 2;
	private static final int YELLOW = 3;

	private static final int MISS_01 = 1;
	private static final int PLAY_START = 10;
	private static final int PLAY_01 = 20;
	private static final int PLAY_02_JUMP = 30;
	private static final int PLAY_03_RESET = 40;

	private static final int TAG_OBSTACLE_ENEMY = 3;
	private static final int TAG_OBSTACLE_EAGLE = 4;
	
	/**
	 * Tags set on the result and pause buttons; onClick switches on them, so every button needs a
	 * distinct tag here.
	 */
	private static final int MENU_MENU = 21;
	private static final int MENU_TWEET = 22;
	private static final int MENU_RANKING = 23;
	private static final int MENU_RETRY = 24;
	private static final int MENU_RESUME = 25;
	private static final int MENU_MYAPP = 26;
	private static final int MENU_APP = 27;
	private static final int MENU_icon01 = 28;
	private static final int MENU_icon02 = 29;
	private static final int MENU_icon03 = 30;
	private static final int MENU_icon04 = 31;
	private static final int MENU_icon05 = 32;
	
    private boolean isGameOver;
    private boolean isPaused;
    private boolean isTouchEnabled;

	/**
	 * Point where the last ACTION_DOWN landed; onSceneTouchEvent compares it with the release
	 * point.
	 */
	private float[] touchStartPoint;

	/**
	 * Dim overlay built by showMenu; its children are the pause buttons, which are unregistered
	 * and detached when play resumes.
	 */
	private Rectangle pauseBg;

	private ArrayList<Sprite> lifeSpriteArray;

	/**
	 * Timers that pauseGame pauses and resumeGame resumes together with updateHandler.
	 */
	private ArrayList<CustomTimerHandler> updateHandlerArray;
    /**
     * Repeating timer firing every 1/60 s that calls play1; pauseGame unregisters it, which is
     * what freezes all movement.
     */
    public TimerHandler updateHandler
	= new TimerHandler(1f / 60f, true, new ITimerCallback() {
		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			play1();  //イベント計算
		}
	});

	/**
	 * Fires once 2 s after registration, then resets itself, unregisters itself and leaves
	 * updateHandlerArray, so it does not fire again unless registered anew.
	 */
	public CustomTimerHandler finishRecoveringHandler = new CustomTimerHandler(2f, new ITimerCallback() {
		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {

			finishRecoveringHandler.reset();
			unregisterUpdateHandler(finishRecoveringHandler);
			updateHandlerArray.remove(finishRecoveringHandler);
		}
	});
	
	private int km = 1;
    /**
     * Time in milliseconds when stage_onesetting ran; remainedTime is measured from it.
     */
    private long gameStarted;
    private long remainedTime;
    /**
     * Number of successful landings in this round; it is the shown score, the saved high score and
     * the value sent to the ranking.
     */
    private int currentScore;
	private int updown = 4;
	private int playerf = 0;
	GameFeatAppController gfAppController = new GameFeatAppController();
	/**
	 * gfAppController is set up before init, so it is ready before the scene's sprites exist; init
	 * builds the whole round.
	 */
	public MainScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		gfAppController.setIconTextDisplay(false);
		gfAppController.init(getBaseActivity());
		gfAppController.activateGF(getBaseActivity(), true, true, true);
		init();
	}

	@Override
	public void init() {
		stage_onesetting();
	}

	@Override
	public void prepareSoundAndMusic() {
		try {
			bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "bgm.mp3");
			osiraseSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "osirase1.mp3");
			sibouSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sibou.mp3");
			gameoverSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "bell14.wav");
			btnPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "clock00.wav");
            jumpSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "jump.mp3");
            goodSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "good.mp3");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	@Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        boolean ret = false;
        if (e.getAction() == KeyEvent.ACTION_DOWN && e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isGameOver) {
                if (isPaused) {

                    //タッチ領域の解除はエンジンの更新スレッドで行う
                    getBaseActivity().runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < pauseBg.getChildCount(); i++) {
                                unregisterTouchArea((ButtonSprite) pauseBg.getChildByIndex(i));
                            }
                            pauseBg.detachChildren();
                            pauseBg.detachSelf();
                        }
                    });

                    // resumeGame runs at once on this thread, while removing the overlay waits for
                    // the update thread.
                    resumeGame();
                    isPaused = false;
                    ret = true;
                }
            }
        } else if (e.getAction() == KeyEvent.ACTION_DOWN && e.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            if (!isPaused) {
                showMenu();
            }
            ret = true;
        }
        return ret;
    }
	@Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
		
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
                	// A hit is any point inside the sprite's rectangle from getX to getX +
                	// getWidth and getY to getY + getHeight, edges included.
                	if(x >= play_btn[0].getX() && x <= play_btn[0].getX() + play_btn[0].getWidth()
                			&& y >= play_btn[0].getY() && y <= play_btn[0].getY() + play_btn[0].getHeight()) {
                        if (play_mode == PLAY_01) {
                            // upf only becomes true during PLAY_01; play1 reads it to move the
                            // player up while the button is held.
                            upf = true;
                		}
                    }  
                	if(x >= play_btn[1].getX() && x <= play_btn[1].getX() + play_btn[1].getWidth()
                			&& y >= play_btn[1].getY() && y <= play_btn[1].getY() + play_btn[1].getHeight()) {
                        if (play_mode == PLAY_01) {
                            jumpSound.play();
                            play_mode = PLAY_02_JUMP;
                            // hito starts 70 px to the right of the player and hikouki2 takes the
                            // player's place, so the player sprite is hidden and the old plane is
                            // drawn by hikouki2 instead.
                            hito.setPosition(player.getX()+70, player.getY());
                            hikouki2.setPosition(player.getX(), player.getY());
                            // hikouki2 shows the frames of the colour the player was riding, so
                            // the plane left behind keeps the same look.
                            switch (player_old_color) {
                            case PINK:
                                hikouki2.animate(new long[]{100, 100}, 0, 1, true);
        						break;
        					case GREEN:
        						hikouki2.animate(new long[]{100, 100}, 2, 3, true);
        						break;
        					case BLUE:
                                hikouki2.animate(new long[]{100, 100}, 4, 5, true);
        						break;
        					case YELLOW:
        						hikouki2.animate(new long[]{100, 100}, 6, 7, true);
        						break;
        					default:
        						break;
                            }
                            // Read after the repositioning above, so the height of the jump is
                            // measured from the player's current Y.
                            jump_start_poz = hito.getY();
                            player.setAlpha(0);
                            hito.setAlpha(1);
                            hito.animate(700);
                            // Tilts hito from 0 to 30 degrees over 0.8 s as it leaves the plane.
                            hito.registerEntityModifier(new RotationModifier(0.8f, 0, 30));
                        }
                    }  
		}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP || pSceneTouchEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                	// Releasing or cancelling anywhere on the scene ends the climb, not only on
                	// the climb button.
                	if (upf == true) {
                		upf = false;
                	}
                }
		
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {


		}

		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			touchStartPoint[0] = x;
			touchStartPoint[1] = y;
		}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP
				|| pSceneTouchEvent.getAction() == MotionEvent.ACTION_CANCEL) {
			// A release within 50 px of the start on both axes counts as a tap and returns early;
			// for example, a drag from (0,0) to (30,40) stops here, while one to (60,0) goes on to
			// the angle calculation.
			float[] touchEndPoint = new float[2];
			touchEndPoint[0] = x;
			touchEndPoint[1] = y;
			//スライド距離を比較
			if(Math.abs(touchEndPoint[0] - touchStartPoint[0]) < 50f
					&& Math.abs(touchEndPoint[1] - touchStartPoint[1]) < 50f) {
				return true;
			}


			double angle = getAngleByTwoPosition(touchStartPoint, touchEndPoint) - 180;
		}
		
		return true;

	}
	
	

	/**
	 * Stops the music and removes the scene touch listener so the play buttons no longer react;
	 * the result buttons still work because each is registered as its own touch area.
	 */
	public void showGameOver() {
		isGameOver = true;
		bgm.stop();
		setOnSceneTouchListener(null);


		//スコア更新
		if(currentScore > SPUtil.getInstance(getBaseActivity()).getHighScore()) {
			SPUtil.getInstance(getBaseActivity()).setHighScore(currentScore);
		}

		// The panel starts one camera width to the right of the view, fully off screen, and slides
		// in later.
		final Rectangle resultBg = new Rectangle(getBaseActivity().getEngine().getCamera().getWidth(), 0,
                getBaseActivity().getEngine().getCamera().getWidth(), getBaseActivity().getEngine().getCamera().getHeight(),
                getBaseActivity().getVertexBufferObjectManager());
        resultBg.setColor(Color.TRANSPARENT);
        // sortChildren applies the new z index, so the panel draws above children with a lower
        // one.
        resultBg.setZIndex(zIndexResult);
        attachChild(resultBg);
        sortChildren();

		// The bitmap font is created and loaded on each call, which happens once per round.
		final BitmapFont bitmapFont = new BitmapFont(getBaseActivity().getTextureManager(), getBaseActivity().getAssets(), "font/result.fnt");
		bitmapFont.load();
		// The Text can hold at most 20 characters.
		Text resultText = new Text(0, 0, bitmapFont, currentScore + "Jump", 20, new TextOptions(HorizontalAlign.CENTER), getBaseActivity().getVertexBufferObjectManager());

		// Centres the score text horizontally at y 120 inside the panel.
		resultText.setPosition(getBaseActivity().getEngine().getCamera().getWidth() / 2 - resultText.getWidth() / 2,
                120);
        
        resultBg.attachChild(resultText);

		final ButtonSprite btnRanking = getBaseActivity().getResourceUtil().getButtonSprite("ranking.png", "ranking_2.png");
		placeToCenterX(btnRanking, 200);
		btnRanking.setTag(MENU_RANKING);
		btnRanking.setOnClickListener(this);
        resultBg.attachChild(btnRanking);
        registerTouchArea(btnRanking);

    	final ButtonSprite btnRetry = getBaseActivity().getResourceUtil().getButtonSprite("menu_btn_02.png", "menu_btn_02_2.png");
        placeToCenterX(btnRetry, 260);
        btnRetry.setTag(MENU_RETRY);
        btnRetry.setOnClickListener(this);
        resultBg.attachChild(btnRetry);
        registerTouchArea(btnRetry);

    	final ButtonSprite btnTweet = getBaseActivity().getResourceUtil().getButtonSprite("icon_03.png", "icon_03_2.png");
    	// Tweet and the button after it sit either side of the centre with a 20 px gap each:
    	// tweet's right edge is at centre - 20 and the other button's left edge at centre + 20.
    	btnTweet.setPosition(getBaseActivity().getEngine().getCamera().getWidth() / 2 - btnTweet.getWidth() - 20, 320);
    	btnTweet.setTag(MENU_TWEET);
    	btnTweet.setOnClickListener(this);
        resultBg.attachChild(btnTweet);
        registerTouchArea(btnTweet);

        final ButtonSprite btnMyapp = getBaseActivity().getResourceUtil().getButtonSprite("icon_02.png", "icon_02_2.png");
        btnMyapp.setPosition(getBaseActivity().getEngine().getCamera().getWidth() / 2 + 20, 320);
        btnMyapp.setTag(MENU_MYAPP);
        btnMyapp.setOnClickListener(this);
        resultBg.attachChild(btnMyapp);
        registerTouchArea(btnMyapp);

        final ButtonSprite btnMenu = getBaseActivity().getResourceUtil().getButtonSprite("menu_btn_04.png", "menu_btn_04_2.png");


        placeToCenterX(btnMenu, 410);
        btnMenu.setTag(MENU_MENU);
        btnMenu.setOnClickListener(this);
        resultBg.attachChild(btnMenu);
        registerTouchArea(btnMenu);

        final ButtonSprite btnApp = getBaseActivity().getResourceUtil().getButtonSprite("end_app_01.png", "end_app_01_2.png");
        placeToCenterX(btnApp, 560);
        btnApp.setTag(MENU_APP);
        btnApp.setOnClickListener(this);
        resultBg.attachChild(btnApp);
        registerTouchArea(btnApp);

	      // The icons form one row at y 470; icon02 sits at its own width + 40, which follows
	      // icon01 with a 20 px gap when both have the same width, and icon04 and icon05 each step
	      // right from the one before by their width + 20.
	      final ButtonSprite icon01 = getBaseActivity().getResourceUtil().getButtonSprite("icon/01.png", "icon/01_2.png");
	        icon01.setPosition(20, 470);
	        icon01.setTag(MENU_icon01);
	        icon01.setOnClickListener(this);
	        resultBg.attachChild(icon01);
	        registerTouchArea(icon01);

	      final ButtonSprite icon02 = getBaseActivity().getResourceUtil().getButtonSprite("icon/07.png", "icon/07_2.png");
	        icon02.setPosition(icon02.getWidth() + 40, 470);
	        icon02.setTag(MENU_icon02);
	        icon02.setOnClickListener(this);
	        resultBg.attachChild(icon02);
	        registerTouchArea(icon02);
	        
	      final ButtonSprite icon03 = getBaseActivity().getResourceUtil().getButtonSprite("icon/04.png", "icon/04_2.png");
	        // icon03 is centred; with a 480 px camera and 80 px icons it sits at 200, icon04 at
	        // 300 and icon05 at 400.
	        icon03.setPosition(getBaseActivity().getEngine().getCamera().getWidth() / 2 - icon03.getWidth() / 2,470);
	        icon03.setTag(MENU_icon03);
	        icon03.setOnClickListener(this);
	        resultBg.attachChild(icon03);
	        registerTouchArea(icon03);
	        
	      final ButtonSprite icon04 = getBaseActivity().getResourceUtil().getButtonSprite("icon/05.png", "icon/05_2.png");
	        icon04.setPosition(icon03.getX() + icon04.getWidth() + 20, 470);
	        icon04.setTag(MENU_icon04);
	        icon04.setOnClickListener(this);
	        resultBg.attachChild(icon04);
	        registerTouchArea(icon04);
	        
	      final ButtonSprite icon05 = getBaseActivity().getResourceUtil().getButtonSprite("icon/06.png", "icon/06_2.png");
	        icon05.setPosition(icon04.getX() + icon05.getWidth() + 20,470);
	        icon05.setTag(MENU_icon05);
	        icon05.setOnClickListener(this);
	        resultBg.attachChild(icon05);
	        registerTouchArea(icon05);
        
     // 結果画面を右からスライドインさせる
     		resultBg.registerEntityModifier(new SequenceEntityModifier(
     				new DelayModifier(1.0f),
     				new MoveModifier(
     						1.0f,
     						resultBg.getX(),
     						resultBg.getX() - getBaseActivity().getEngine().getCamera().getWidth(),
     						resultBg.getY(),
     						resultBg.getY(),
     						EaseQuadOut.getInstance())
     				));
	}
	
	/**
	 * Does nothing once the game is over, so a pause overlay never covers the result panel.
	 */
	public void showMenu() {
		if (!isGameOver) {
            pauseGame();
            pauseBg = new Rectangle(0, 0,
                    getBaseActivity().getEngine().getCamera().getWidth(), getBaseActivity().getEngine().getCamera().getHeight(),
                    getBaseActivity().getVertexBufferObjectManager());
            // Alpha blending lets the 0.2 alpha below darken the scene instead of hiding it.
            pauseBg.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            pauseBg.setColor(0f, 0f, 0f);
            pauseBg.setAlpha(0.2f);
            attachChild(pauseBg);

            final ButtonSprite btnResume = getBaseActivity().getResourceUtil().getButtonSprite("menu_btn_01.png", "menu_btn_01_2.png");
            placeToCenterX(btnResume, 375);
            btnResume.setTag(MENU_RESUME);
            btnResume.setOnClickListener(this);
            pauseBg.attachChild(btnResume);
            registerTouchArea(btnResume);

            // Set last; dispatchKeyEvent checks this flag so the menu key cannot stack a second
            // overlay.
            isPaused = true;
        }
	}

	/**
	 * Called from showMenu; play returns only through resumeGame, from the resume button or the
	 * back key.
	 */
	public void pauseGame() {
		// Every animated child is stopped, and play1 stops because updateHandler is unregistered.
		// Only the handlers kept in updateHandlerArray are paused. The bgm is paused, not stopped,
		// so that play1 plays it on (SoundPlay) at its first tick after resumeGame.
		for(int i = 0; i < getChildCount(); i++) {
			if(getChildByIndex(i) instanceof AnimatedSprite) {
				((AnimatedSprite)getChildByIndex(i)).stopAnimation();
			}
			bgm.pause();
		}
		SoundPlay = 1;
		
		unregisterUpdateHandler(updateHandler);
		
		for(CustomTimerHandler ut : updateHandlerArray) {
			ut.pause();
		}
	}

	public void resumeGame() {
		// Restarts play1 first; the loops below only restart sprite animations.
		registerUpdateHandler(updateHandler);

		for(int i = 0; i < getChildCount(); i++) {
			// Only children tagged as enemy or eagle restart, at 100 and 200 ms per frame.
			// The player and the planes carry no tag, so they restart below.
			if(getChildByIndex(i).getTag() == TAG_OBSTACLE_EAGLE) {
				((AnimatedSprite)getChildByIndex(i)).animate(200);
			}else if(getChildByIndex(i).getTag() == TAG_OBSTACLE_ENEMY) {
				((AnimatedSprite)getChildByIndex(i)).animate(100);
			}
		}
		// Each plane loops the two frames of the colour it stopped on, as it did before the pause,
		// and hito its jump animation.
		for(AnimatedSprite plane : new AnimatedSprite[]{player, hikouki, hikouki2}) {
			// Integer division rounds the current tile down to the colour's first tile: a plane
			// stopped on tile 5 gives 5 / 2 * 2 = 4, so it loops 4 and 5, the BLUE pair.
			int firstTile = plane.getCurrentTileIndex() / 2 * 2;
			plane.animate(new long[]{100, 100}, firstTile, firstTile + 1, true);
		}
		// Restarts hito's animation at 700 ms per frame even when hito is hidden with alpha 0.
		hito.animate(700);

		for(CustomTimerHandler ut : updateHandlerArray) {
			ut.resume();
		}
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		btnPressedSound.play();
		switch(pButtonSprite.getTag()) {
			case(MENU_MENU)://初期メニュー画面へ （ニュースタート）
            getBaseActivity().backToInitial();
			break;
		
			case(MENU_TWEET)://ツイート
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			// The share text carries currentScore and opens in whatever app handles ACTION_SEND
			// for plain text.
			sendIntent.putExtra(Intent.EXTRA_TEXT, "ハマるAndroidゲーム「乗り換えろ！」で" + (currentScore) +  "ジャンプ成功！" + "https://play.google.com/store/apps/details?id=jp.galvebex.transfer");
			getBaseActivity().startActivity(sendIntent);
			break;
		
			case(MENU_RANKING)://ランキングの一覧を表示
				// currentScore is copied to score, and that copy is sent to the ranking after its
				// screen is opened.
				score = currentScore;
				RankPark.startActivity(getBaseActivity());
			RankPark.sendScore(getBaseActivity(), (score));
			break;
		
			case(MENU_RETRY)://ゲームスタート画面へ
			// Retry builds a brand-new MainScene, so every field, timer and sprite starts over
			// instead of being reset here.
			MainScene scene = new MainScene(getBaseActivity() );
			getBaseActivity().refreshRunningScene(scene);
			break;
			
			case(MENU_RESUME): //再開
			//タッチ領域の解除はエンジンの更新スレッドで行う
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
	            for(int i = 0; i < pauseBg.getChildCount(); i++) {
	            	unregisterTouchArea(((ButtonSprite)pauseBg.getChildByIndex(i)));
	            }

	            pauseBg.detachChildren();
	            pauseBg.detachSelf();
				}
			});

			resumeGame();
			isPaused = false;
			
			break;

			
			case(MENU_MYAPP):
			Uri uri3 = Uri.parse("http://apps.example/app/");
            Intent i3 = new Intent(Intent.ACTION_VIEW, uri3);
            getBaseActivity().startActivity(i3);
            break;

			case(MENU_APP):
			// Opens gfAppController's own screen over the activity.
			gfAppController.show(getBaseActivity());
			break;
			
			
			case(MENU_icon01):
				Uri uri11 = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.skateboard");
			        Intent i11 = new Intent(Intent.ACTION_VIEW, uri11);
			        getBaseActivity().startActivity(i11);
			 break;
				

			case(MENU_icon02):
				Uri uri12 = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.truckbox");
			        Intent i12 = new Intent(Intent.ACTION_VIEW, uri12);
			        getBaseActivity().startActivity(i12);
			 break;
			 
			case(MENU_icon03):
				Uri uri13 = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.Suika");
			        Intent i13 = new Intent(Intent.ACTION_VIEW, uri13);
			        getBaseActivity().startActivity(i13);
			 break;
			 
			case(MENU_icon04):
				Uri uri14 = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.ladder");
			        Intent i14 = new Intent(Intent.ACTION_VIEW, uri14);
			        getBaseActivity().startActivity(i14);
			 break;
			 
                        case(MENU_icon05):
				Uri uri15 = Uri.parse("https://play.google.com/store/apps/details?id=jp.galvebex.rebound");
			        Intent i15 = new Intent(Intent.ACTION_VIEW, uri15);
			        getBaseActivity().startActivity(i15);
			 break;
		}
	}
	
	/**
	 * Returns the swipe angle in degrees as atan2 of the offset plus 270; a swipe to the right
	 * gives 0 + 270 = 270 and one straight down on screen gives 90 + 270 = 360. Since atan2 lies
	 * in -180 to 180 degrees, results fall between 90 and 450.
	 */
	private double getAngleByTwoPosition(float[] start, float[] end) {
        float xDistance = end[0] - start[0];
        float yDistance = end[1] - start[1];
        return Math.atan2(yDistance, xDistance) * 180 / Math.PI + 270;

    }

        public void endGame() {
                // Set before the panel is built, so play1 skips its collision checks from the next
                // tick on.
                endpf = 1;
                // Every call in play1 either sets play_mode to PLAY_03_RESET first or lies inside
                // the endpf == 0 block, so play1 reaches this at most once per round.
                showGameOver();
        }

	/**
	 * bgm must already exist, created by prepareSoundAndMusic, or setLooping fails. Children are
	 * attached back to front, so later sprites draw over earlier ones: background, clouds,
	 * buttons, hito, player, hikouki, effects, hikouki2, the stage banner, then the texts.
	 */
	public void stage_onesetting() {
	
		gameState = 1;
		gameStarted = System.currentTimeMillis();
        // Elapsed time is zero here, so remainedTime starts at 60.
        remainedTime = TIME - (System.currentTimeMillis() - gameStarted) / 1000;
		canvasX = getBaseActivity().getEngine().getCamera().getWidth();
        canvasY = getBaseActivity().getEngine().getCamera().getHeight();
		bgm.setLooping(true);
		bgm.setVolume(0.5f);
		bgm.play();



		mainbg1 = getBaseActivity().getResourceUtil().getSprite("main_bg.png");
		mainbg1.setPosition(0, 0);
		this.attachChild(mainbg1);
		
		kumo = getBaseActivity().getResourceUtil().getSprite("kumo.png");
		kumo.setPosition(canvasX , 200);
		this.attachChild(kumo);
		kumo2 = getBaseActivity().getResourceUtil().getSprite("kumo.png");
		// kumo2 starts half a screen behind kumo; with a 480 px camera and a 100 px cloud it sits
		// at 480 + 240 + 50 = 770.
		kumo2.setPosition(canvasX + canvasX / 2 + kumo2.getWidth() / 2, 450);
		this.attachChild(kumo2);
		
		play_btn[0] = getBaseActivity().getResourceUtil().getSprite("up.png");
		play_btn[0].setPosition(20, 570);
        this.attachChild(play_btn[0]);
        play_btn[1] = getBaseActivity().getResourceUtil().getSprite("jump.png");
        // Both buttons sit at y 570, one 20 px in from the left edge and the other with its right
        // edge 20 px in from the right.
        play_btn[1].setPosition(canvasX - (play_btn[1].getWidth() + 20), 570);
        this.attachChild(play_btn[1]);
        scrollSpeed = 1;
        Hikouki2BackSpeed = 3f;
        HikoukiBackSpeed = 0.7f;
        play_mode =	PLAY_START;
        
        hito = getBaseActivity().getResourceUtil().getAnimatedSprite("pj.png", 1, 3);
        hito.setPosition(100, 300);
        this.attachChild(hito);
        // hito stays invisible until a jump moves it next to the player.
        hito.setAlpha(0);
        
        player = getBaseActivity().getResourceUtil().getAnimatedSprite("player.png", 1, 8);
        		player.animate(new long[]{100, 100}, 0, 1, true);
        		// The player starts just off the left edge at y 100 on the pink frames; PLAY_START
        		// flies it in.
        		player.setPosition(0 - player.getWidth(), 100);
        this.attachChild(player);
		player_old_color = PINK;

        hikouki = getBaseActivity().getResourceUtil().getAnimatedSprite("hikouki.png", 1, 8);
        		// Colour and Y must be chosen before setPosition, which reads hikoukiNewY.
        		Newhikoukicolor();
        		NewhikoukiY();

				// The first plane starts at 1.5 camera widths minus its width, so it crosses part
				// of the screen before reaching the player.
				hikouki.setPosition(canvasX + canvasX / 2 - hikouki.getWidth(), hikoukiNewY);
        this.attachChild(hikouki);
		
		hoshi = getBaseActivity().getResourceUtil().getSprite("hoshi.png");
		// hoshi, missmes and bakuhatu wait at the bottom-right corner with alpha 0 until an event
		// moves them and makes them visible.
		hoshi.setPosition(canvasX, canvasY);
		this.hoshi.setAlpha(0);
        this.attachChild(hoshi);
        
        missmes = getBaseActivity().getResourceUtil().getSprite("miss.png");
        missmes .setPosition(canvasX, canvasY);
        missmes.setAlpha(0);
        this.attachChild(missmes);

        bakuhatu = getBaseActivity().getResourceUtil().getSprite("bakuhatu.png");
        bakuhatu.setPosition(canvasX, canvasY);
        bakuhatu.setAlpha(0);
        this.attachChild(bakuhatu);
        
        hikouki2 = getBaseActivity().getResourceUtil().getAnimatedSprite("hikouki.png", 1, 8);
        		hikouki2.animate(new long[]{100, 100}, 0, 1, true);
        		// hikouki2 waits off the left edge until a jump places it where the player was.
        		hikouki2.setPosition(0 - hikouki2.getWidth(), 100);
        this.attachChild(hikouki2);
        
		stage = getBaseActivity().getResourceUtil().getSprite("stage1.png");
		stage.setPosition(getBaseActivity().getEngine().getCamera().getWidth() / 2 - stage.getWidth() / 2,
				getBaseActivity().getEngine().getCamera().getHeight() / 2 - stage.getHeight() / 2);
        this.attachChild(stage);
        // The stage banner is centred and fades out over 2.5 s.
        stage.registerEntityModifier(new FadeOutModifier(2.5f));



		currentScore = 0;
		// Each font gets its own 512 by 512 atlas: 22 px blue for the scores, 28 px red for the
		// countdown.
		final Texture texture = new BitmapTextureAtlas(
			    getBaseActivity().getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA
			    );
			final Font font = new Font(getBaseActivity().getFontManager(), texture, Typeface.DEFAULT_BOLD, 22, true, Color.BLUE);
			getBaseActivity().getTextureManager().loadTexture(texture);
			getBaseActivity().getFontManager().loadFont(font);
		currentScoreText = new Text(20, 20, font, "成功：" + currentScore + "Jump", 20, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(currentScoreText);

		highScoreText = new Text(20, 50, font, "最高：" + SPUtil.getInstance(getBaseActivity()).getHighScore() + "Jump", 20, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(highScoreText);

			final Texture texture2 = new BitmapTextureAtlas(
				    getBaseActivity().getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA
				    );
				final Font font2 = new Font(getBaseActivity().getFontManager(), texture2, Typeface.DEFAULT_BOLD, 28, true, Color.RED);
				getBaseActivity().getTextureManager().loadTexture(texture2);
				getBaseActivity().getFontManager().loadFont(font2);
			// TimeText is placed at y -80, above the top of the scene, and play1 updates its text
			// every tick.
			TimeText = new Text(20, -80, font2, "あと" + remainedTime + "秒", 20, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());

		this.attachChild(TimeText);
		
		//スライディング判定用
		touchStartPoint = new float[2];

		isTouchEnabled = true;
		isPaused = false;
		isGameOver = false;


		// Created before updateHandler is registered, because pauseGame and resumeGame iterate
		// this list.
		updateHandlerArray = new ArrayList<CustomTimerHandler>();
		registerUpdateHandler(updateHandler);
        // The touch listener is attached last, since onSceneTouchEvent reads play_btn and
        // touchStartPoint, which must exist by then.
        setOnSceneTouchListener(this);
	}
	
	 /**
	  * True while the climb button is held during PLAY_01.
	  */
	 private boolean upf = false;
	 /**
	  * Z index given to the result panel in showGameOver.
	  */
	 private int zIndexResult = 1;
	/**
	 * One game tick. Clouds, hikouki and hikouki2 keep moving even after endGame, while the clock
	 * text freezes once endpf is set.
	 */
	public void play1() {
				// endpf is set by endGame. After that the clock and score text freeze, but
				// clouds and planes keep moving and the collision block below is skipped.
				if(endpf != 1) {
				remainedTime = TIME - (System.currentTimeMillis() - gameStarted) / 1000;
				 if (SoundPlay == 1) {
	                  bgm.play();
				  	  SoundPlay = 0;
				}
				currentScoreText.setText("成功：" + currentScore + "Jump");
				}
		   			TimeText.setText("あと" + remainedTime + "秒");
		   			// hikouki moves left on every tick in every mode, including PLAY_START and
		   			// after the game has ended.
		   			hikouki.setX(hikouki.getX() - HikoukiBackSpeed);

				// The speed changes only when the score is a multiple of 3: 3 gives 1, 6 gives
				// 1.3, 9 gives 1.6, 12 gives 1.9 and 15 or more gives 2.2. Scores in between keep
				// the last value, so 7 still moves at 1.3, and 0 to 2 keep the starting 0.7.
				if (currentScore % 3 == 0) {
				if(currentScore == 3) HikoukiBackSpeed = 1;
				if(currentScore == 6) HikoukiBackSpeed = 1.3f;
				if(currentScore == 9) HikoukiBackSpeed =1.6f;
				if(currentScore == 12) HikoukiBackSpeed =1.9f;
				if(currentScore >= 15) HikoukiBackSpeed =2.2f;
				}

		   			 // Clouds move 4 px per tick; each returns to the right with a new Y only when
		   			 // its X lands exactly on minus its width.
		   			 kumo.setX(kumo.getX() - 4);
			if(kumo.getX() == 0 - kumo.getWidth()) {
				NewKumoY();
					kumo.setPosition(canvasX + kumo.getWidth(), kumoY);
			}
			kumo2.setX(kumo2.getX() - 4);
		if(kumo2.getX() == 0 - kumo2.getWidth()) {
  		     NewKumoY2();
				kumo2.setPosition(canvasX + kumo2.getWidth(), kumoY2);
		}
		
		// The player moves 2 px right and 2 px down each tick until X passes 100 or Y passes 250;
		// from y 100, Y passes 250 on the 76th move, at 252, and the next tick enters PLAY_01.
		if (play_mode == PLAY_START)
		{
		   if (player.getX() <= 100 && player.getY() <= 250) {
		    	 player.setX(player.getX()+2);
             	 player.setY(player.getY()+2);
		   }else{
			   play_mode = PLAY_01;
		   }
        }
		
		if (play_mode == PLAY_01){
            // The player sinks 1 px on every PLAY_01 tick.
            player.setY(player.getY()+1);
           
            if (upf) {
			     // While the button is held and Y is at least 100, the net move is 1 down and then
			     // 3 up, so from y 200 it goes to 201 and then 198.
			     if (player.getY() >= 100){
			    	 player.setY(player.getY()-3);
			     }
		    }
            
            
			// The crash line is 15 px above the player's bottom edge reaching y 540; for a 60 px
			// sprite that is any Y of 495 or more.
			if (player.getY() + player.getHeight() - 15 >= 540) {
                
                		sibouSound.play();
                		bakuhatu.setPosition(player.getX(), player.getY());
                		bakuhatu.registerEntityModifier(
                				new SequenceEntityModifier(
    	                				new ScaleModifier(0.2f, 1, 2),
    	                				new FadeOutModifier(1.0f)						
    	                				));
                		play_mode = PLAY_03_RESET;
                		player.setAlpha(0);
					endGame();
			}
        }
		
		// hito rises 2 px per tick while Y is at least jump_start_poz - 180, which takes 91 ticks
		// and ends 182 px up, then sets jump_start_f and falls 2 px per tick.
		if (play_mode == PLAY_02_JUMP) {
                    hikouki2.setX(hikouki2.getX() - Hikouki2BackSpeed);

                    if  (hito.getY() >= jump_start_poz - 180 && jump_start_f == 0) {
                        hito.setY(hito.getY() -2);
                    }else{
                        jump_start_f = 1;
                        hito.setY(hito.getY() +2);

                        // A new 0 to -15 degree rotation is registered on every falling tick.
                        hito.registerEntityModifier(new RotationModifier(1.8f, 0, -15));
                    }
        }
		if (endpf == 0) {
				if (play_mode == PLAY_02_JUMP) {
						if (jump_start_f == 1) {
							// A landing needs hito's bottom, less 2 px, to lie between hikouki's
							// top and one pixel below it, and hito's centre to sit between the
							// plane's centre and 10 px short of its right edge; for a plane at x
							// 300 that is 120 px wide, the centre must be from 360 to 410.
							if (hito.getY() + (hito.getHeight() - 2) >= hikouki.getY() && hito.getY() + (hito.getHeight() - 2) <= hikouki.getY() + 1) {
									if (hito.getX() + (hito.getWidth() / 2) >= hikouki.getX() + (hikouki.getWidth() / 2) && hito.getX() + (hito.getWidth() / 2) <= hikouki.getX() + (hikouki.getWidth() - 10)) {
											Play_Good();
									}
							}
				}
			}
				

				if (play_mode == PLAY_01) {
					// The player's box, trimmed 20 px on the right, must overlap the plane's box,
					// trimmed 20 px on the right, and the player's vertical centre must lie within
					// the plane's height.
					if (hikouki.getX() <= player.getX() + (player.getWidth() - 20)) {
						if (player.getY() + player.getHeight() / 2 >= hikouki.getY() && player.getY() + player.getHeight() / 2 <= hikouki.getY() + hikouki.getHeight()) {
							if (player.getX() <= hikouki.getX() + (hikouki.getWidth() - 20)) {
                                sibouSound.play();
                                bakuhatu.setPosition(player.getX() + player.getWidth() - (bakuhatu.getWidth() / 2 + 10), player.getY());
                                bakuhatu.setAlpha(1);
								bakuhatu.registerEntityModifier(
										new SequenceEntityModifier(
												new ScaleModifier(0.2f, 1, 2),
												new FadeOutModifier(1.0f)						
												));
								play_mode = PLAY_03_RESET;
                                player.setAlpha(0);
                                hikouki.setAlpha(0);

								endGame();
							}
						}
					}
				}
				
				//ミス判定

				if (play_mode == PLAY_02_JUMP) {
                    if (hito.getY() >= hikouki.getY() + hikouki.getHeight()) {
                    }
                }
				
				if (play_mode == PLAY_02_JUMP) {
                    if (jump_start_f == 1) {
                        // Once falling, reaching the bottom edge of hikouki without a landing ends
                        // the round.
                        if (hito.getY() >= hikouki.getY() + hikouki.getHeight()) {
                            	gameoverSound.play();

								endGame();
                        }
                    }
                }
				
				if (play_mode == PLAY_02_JUMP) {
                    if (jump_start_f == 0){
                        // This underside hit is tested only while rising: the player's centre must
                        // be at or below the plane's centre, hito's top within the band 20 to 15
                        // px above the plane's bottom, and hito's centre within the plane's width.
                        // hito then spins in a loop and hikouki2 disappears.
                        if (player.getY() + player.getHeight() / 2 >= hikouki.getY() + hikouki.getHeight() / 2){
                            if (hito.getY() <= hikouki.getY() + (hikouki.getHeight() - 15)){
                                if (hito.getY() >= hikouki.getY() + (hikouki.getHeight() - 20)){
                                    if (hito.getX() + (hito.getWidth() / 2) >= hikouki.getX()){
                                        if (hito.getX() + (hito.getWidth() / 2) <= hikouki.getX() + hikouki.getWidth()){
                                            hito.clearEntityModifiers();
                                            hito.registerEntityModifier(new LoopEntityModifier(new RotationModifier(0.5f, 0, -360)));

                                            hikouki2.setAlpha(0);
                                            miss = MISS_01;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
				
				// Checked on every tick while endpf is 0, whatever the mode; added to the 2 px of
				// the falling branch above, hito then drops 6 px per tick.
				if (miss == MISS_01){
                   jump_start_f = 1;
                   hito.setY(hito.getY() +4);
                }

                /*飛行機を見逃すと負け*/

                if (play_mode == PLAY_01) {
                    // The round ends when the plane's right edge has passed the player's left
                    // edge, which means it went by without a jump.
                    if (hikouki.getX() + hikouki.getWidth() <= player.getX()) {
                    	gameoverSound.play();

                    	missmes.setPosition(player.getX() + player.getWidth() / 2 , player.getY());
                    	missmes.setAlpha(1);
						missmes.registerEntityModifier(
								new SequenceEntityModifier(
										new ScaleModifier(1.0f, 0.5f , 2.5f),
										new FadeOutModifier(1.0f)						
										));
						player.setAlpha(0);

						play_mode = PLAY_03_RESET ;
						endGame();
					}
				}
			
		}
	}
	
	private float hikoukiNewY;
	private float kumoY;
	private float kumoY2;

	/**
	 * Picks one of the four colours with equal chance, loops its two tiles on hikouki and records
	 * it in playercolor; the default case cannot be reached.
	 */
	public void Newhikoukicolor() {
		int r = (int)(Math.random() * 4);
        switch(r) {
        	case PINK:
        		hikouki.animate(new long[]{100, 100}, 0, 1, true);
        		playercolor = PINK;
				break;
			case GREEN:
				hikouki.animate(new long[]{100, 100}, 2, 3, true);
				playercolor = GREEN;
				break;
			case BLUE:
				hikouki.animate(new long[]{100, 100}, 4, 5, true);
				playercolor = BLUE;
				break;
			case YELLOW:
				hikouki.animate(new long[]{100, 100}, 6, 7, true);
				playercolor = YELLOW;
				break;
			default:
				break;
			}
    }

	/**
	 * Chooses one of two height bands with equal chance: the upper band picks one of six values
	 * from 150 to 250 in steps of 20, each with chance 1/12, and the lower band one of eleven
	 * values from 240 to 480, each with chance 1/22.
	 */
	public void NewhikoukiY() {
		int p = (int)(Math.random() * 2);
		switch (p ){
			case 0:
			int r = (int)(Math.random() * 6);
			switch (r) {
				case 0:
					hikoukiNewY = 150;
					break;
				case 1:
					hikoukiNewY = 170;
					break;
				case 2:
					hikoukiNewY = 190;
					break;
				case 3:
					hikoukiNewY = 210;
					break;
				case 4:
					hikoukiNewY = 230;
					break;
				case 5:
					hikoukiNewY = 250;
					break;
			}
			break;
			case 1:
				int r2 = (int)(Math.random() * 11);
				switch (r2) {
					case 0:
						hikoukiNewY = 240;
						break;
					case 1:
						hikoukiNewY = 260;
						break;
					case 2:
						hikoukiNewY = 280;
						break;
					case 3:
						hikoukiNewY = 300;
						break;
					case 4:
						hikoukiNewY = 320;
						break;
					case 5:
						hikoukiNewY = 350;
						break;
					case 6:
						hikoukiNewY = 380;
						break;
					case 7:
						hikoukiNewY = 420;
						break;
					case 8:
						hikoukiNewY = 440;
						break;
					case 9:
						hikoukiNewY = 460;
						break;
					case 10:
						hikoukiNewY = 480;
						break;

				}
				break;
		}
    }
	
	/**
	 * Picks one of ten Y values from 100 to 360 with equal chance, for kumo when it wraps.
	 */
	public void NewKumoY() {
		int k = (int)(Math.random() * 10);
		switch (k) {
		case 0:
			kumoY = 100;
			break;
		case 1:
			kumoY = 130;
			break;
		case 2:
			kumoY = 160;
			break;
		case 3:
			kumoY = 190;
			break;
		case 4:
			kumoY = 220;
			break;
		case 5:
			kumoY = 250;
			break;
		case 6:
			kumoY = 280;
			break;
		case 7:
			kumoY = 310;
			break;
		case 8:
			kumoY = 340;
			break;
		case 9:
			kumoY = 360;
			break;
		}

	}
	
	/**
	 * Same as NewKumoY but with its own ten values from 120 to 370, stored in kumoY2 for kumo2.
	 */
	public void NewKumoY2() {
		int k = (int)(Math.random() * 10);
		switch (k) {
		case 0:
			kumoY2 = 120;
			break;
		case 1:
			kumoY2 = 150;
			break;
		case 2:
			kumoY2 = 180;
			break;
		case 3:
			kumoY2 = 200;
			break;
		case 4:
			kumoY2 = 230;
			break;
		case 5:
			kumoY2 = 260;
			break;
		case 6:
			kumoY2 = 300;
			break;
		case 7:
			kumoY2 = 320;
			break;
		case 8:
			kumoY2 = 350;
			break;
		case 9:
			kumoY2 = 370;
			break;

		}

	}
	
	public void Play_Good() {
    	  play_mode = PLAY_01;
			jump_start_f = 0;
            // The player takes the landed plane's position and then its colour from playercolor;
            // this must happen before Newhikoukicolor below overwrites playercolor.
            player.setPosition(hikouki.getX(), hikouki.getY());
            hoshi.setPosition(hito.getX(), hito.getY());
            switch (playercolor) {
	       		case PINK:
                player.animate(new long[]{100, 100}, 0, 1, true);
				// Recorded so the next jump can draw hikouki2 in this colour.
				player_old_color = PINK;
				break;
			case GREEN:
				player.animate(new long[]{100, 100}, 2, 3, true);
				player_old_color = GREEN;
				break;
			case BLUE:
				player.animate(new long[]{100, 100}, 4, 5, true);
				player_old_color = BLUE;
				break;
			case YELLOW:
				player.animate(new long[]{100, 100}, 6, 7, true);
				player_old_color = YELLOW;
				break;
	       		}
            goodSound.play();
            player.setAlpha(1);
            hoshi.setAlpha(1);
            hoshi.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1, 2),new FadeOutModifier(1.0f)));
            hito.setAlpha(0);
    		NewhikoukiY();
			// The next plane respawns at 1.5 camera widths with a fresh Y and colour, both chosen
			// before play1 moves it on the next tick.
			hikouki.setPosition(canvasX + canvasX / 2, hikoukiNewY);
    		Newhikoukicolor();
			// Incremented last; the speed step in play1 applies from the next tick.
			currentScore++;
	}

}
