/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Builds the engine, shows a plain View that hands its touches to it, and runs it while resumed. */
public abstract class BaseGameActivity extends Activity {
	private Engine engine;

	public abstract EngineOptions onCreateEngineOptions();

	/** Creates the game's resources and first scene. */
	protected abstract void onCreateGame();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		engine = new Engine(onCreateEngineOptions());
		View view = new View(this);
		view.setOnTouchListener(engine);
		setContentView(view);
		// The game is built at once in onCreate, unlike AndEngine's activity, which waits until
		// its GL surface is created.
		onCreateGame();
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		engine.stop();
	}

	public Engine getEngine() { return engine; }
	public TextureManager getTextureManager() { return engine.getTextureManager(); }
	public FontManager getFontManager() { return engine.getFontManager(); }
	public SoundManager getSoundManager() { return engine.getSoundManager(); }
	public MusicManager getMusicManager() { return engine.getMusicManager(); }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return engine.getVertexBufferObjectManager(); }

	public void runOnUpdateThread(Runnable pRunnable) {
		engine.runOnUpdateThread(pRunnable);
	}
}
