/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Tiles advance with update time while animating. */
public class AnimatedSprite extends Sprite {
	private final int tileCount;
	private int currentTileIndex;
	private long[] frameDurations;
	private int firstTileIndex;
	private int lastTileIndex;
	private boolean loop;
	private boolean animationRunning;
	private float frameMillis;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		tileCount = pTiledTextureRegion.getTileCount();
	}

	/** Loops over all tiles, each shown for the given milliseconds. */
	public void animate(long pFrameDurationEach) {
		long[] durations = new long[tileCount];
		Arrays.fill(durations, pFrameDurationEach);
		animate(durations, 0, tileCount - 1, true);
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		frameDurations = pFrameDurations;
		firstTileIndex = pFirstTileIndex;
		lastTileIndex = pLastTileIndex;
		loop = pLoop;
		currentTileIndex = pFirstTileIndex;
		frameMillis = 0;
		animationRunning = true;
	}

	public void stopAnimation() {
		animationRunning = false;
	}

	public int getCurrentTileIndex() { return currentTileIndex; }

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!animationRunning) {
			return;
		}
		frameMillis += pSecondsElapsed * 1000;
		while (animationRunning && frameMillis >= frameDurations[currentTileIndex - firstTileIndex]) {
			frameMillis -= frameDurations[currentTileIndex - firstTileIndex];
			if (currentTileIndex < lastTileIndex) {
				currentTileIndex++;
			} else if (loop) {
				currentTileIndex = firstTileIndex;
			} else {
				animationRunning = false;
			}
		}
	}
}
