/*
 * Turns asset images into new sprites that share textures. The first request for a file reads its
 * size, then builds, loads and records a power-of-two atlas and pools the region; later requests
 * reuse that region. One instance serves one activity at a time. resetAllTexture unloads every
 * recorded atlas and empties both pools, so the next request reloads from the asset.
 */
package jp.galvebex.transfer;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Makes sprites from the asset images. Each image gets its own atlas, and its region is pooled by
 * file name until resetAllTexture().
 */
public class ResourceUtil {
	private static ResourceUtil self;

	private BaseGameActivity gameActivity;
	private HashMap<String, TextureRegion> textureRegionPool = new HashMap<String, TextureRegion>();
	/**
	 * Plain and tiled regions are pooled apart, so one file used both ways gets two atlases.
	 */
	private HashMap<String, TiledTextureRegion> tiledTextureRegionPool = new HashMap<String, TiledTextureRegion>();
	private ArrayList<BitmapTextureAtlas> textureArray = new ArrayList<BitmapTextureAtlas>();

	private ResourceUtil(BaseGameActivity gameActivity) {
		this.gameActivity = gameActivity;
	}

	// One per activity: a new activity gets a fresh one, so nothing of the old one is kept.
	public static ResourceUtil getInstance(BaseGameActivity gameActivity) {
		// The activities are compared by reference, so the same activity gets the same pools back
		// while no other activity has asked.
		if (self == null || self.gameActivity != gameActivity) {
			self = new ResourceUtil(gameActivity);
		}
		return self;
	}

	public Sprite getSprite(String fileName) {
		return new Sprite(0, 0, getTextureRegion(fileName), gameActivity.getVertexBufferObjectManager());
	}

	public AnimatedSprite getAnimatedSprite(String fileName, int column, int row) {
		// Keyed by file name only: a later call with another column or row count still gets the
		// first call's tiling.
		TiledTextureRegion region = tiledTextureRegionPool.get(fileName);
		if (region == null) {
			region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
					newAtlas(fileName), gameActivity, fileName, 0, 0, column, row);
			tiledTextureRegionPool.put(fileName, region);
		}
		return new AnimatedSprite(0, 0, region, gameActivity.getVertexBufferObjectManager());
	}

	public ButtonSprite getButtonSprite(String normalFileName, String pressedFileName) {
		// Each state image has its own pooled region; passing the same file for both states shares
		// one.
		return new ButtonSprite(0, 0, getTextureRegion(normalFileName), getTextureRegion(pressedFileName),
				gameActivity.getVertexBufferObjectManager());
	}

	//すべてのテクスチャを解放し、プールを空にする
	public void resetAllTexture() {
		for (BitmapTextureAtlas atlas : textureArray) {
			atlas.unload();
		}
		textureArray.clear();
		// Regions handed out earlier stay with their sprites, but the next request for the same
		// file builds a new atlas.
		textureRegionPool.clear();
		tiledTextureRegionPool.clear();
	}

	private TextureRegion getTextureRegion(String fileName) {
		TextureRegion region = textureRegionPool.get(fileName);
		if (region == null) {
			region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(newAtlas(fileName), gameActivity, fileName, 0, 0);
			textureRegionPool.put(fileName, region);
		}
		return region;
	}

	// The atlas is the image's size rounded up to powers of two, and it is loaded at once.
	private BitmapTextureAtlas newAtlas(String fileName) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is read, which fills outWidth and outHeight without building a bitmap.
		options.inJustDecodeBounds = true;
		try (InputStream in = gameActivity.getAssets().open(fileName)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// A missing or unreadable asset fails at once with an unchecked exception naming the
			// file.
			throw new IllegalArgumentException("Cannot read " + fileName, e);
		}
		// For example, a 300 by 50 image gets a 512 by 64 atlas.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(gameActivity.getTextureManager(),
				nextPowerOfTwo(options.outWidth), nextPowerOfTwo(options.outHeight), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		atlas.load();
		textureArray.add(atlas);
		return atlas;
	}

	private static int nextPowerOfTwo(int n) {
		// For n = 300, highestOneBit(299) = 256, and the shift gives 512. For n = 256,
		// highestOneBit(255) = 128, and the shift gives 256, so exact powers stay. 0 and 1 give 1.
		return n <= 1 ? 1 : Integer.highestOneBit(n - 1) << 1;
	}
}
