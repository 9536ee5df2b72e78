/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A BMFont in the text format, read from the assets; load() loads its pages, of the size its common line gives, as textures. */
public class BitmapFont implements IFont {
	private final TextureManager textureManager;
	private final AssetManager assetManager;
	private final String directory;
	private final ArrayList<String> pageFiles = new ArrayList<String>();
	private final HashMap<Integer, Integer> advances = new HashMap<Integer, Integer>();
	private int pageWidth;
	private int pageHeight;

	public BitmapFont(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) {
		textureManager = pTextureManager;
		assetManager = pAssetManager;
		directory = pAssetPath.substring(0, pAssetPath.lastIndexOf('/') + 1);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null;) {
				HashMap<String, String> fields = new HashMap<String, String>();
				for (String pair : line.trim().split("\\s+")) {
					int eq = pair.indexOf('=');
					if (eq > 0) {
						fields.put(pair.substring(0, eq), pair.substring(eq + 1).replace("\"", ""));
					}
				}
				if (line.startsWith("common ")) {
					pageWidth = Integer.parseInt(fields.get("scaleW"));
					pageHeight = Integer.parseInt(fields.get("scaleH"));
				} else if (line.startsWith("page ")) {
					pageFiles.add(fields.get("file"));
				} else if (line.startsWith("char ")) {
					advances.put(Integer.valueOf(fields.get("id")), Integer.valueOf(fields.get("xadvance")));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read BitmapFont " + pAssetPath, e);
		}
	}

	/**
	 * Each page image is only opened and closed, and its atlas gets no pixels, unlike AndEngine's
	 * BitmapFont, which loads the page bitmaps into textures.
	 */
	public void load() {
		for (String page : pageFiles) {
			try {
				assetManager.open(directory + page).close();
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read BitmapFont page " + page, e);
			}
			new BitmapTextureAtlas(textureManager, pageWidth, pageHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA).load();
		}
	}

	/** A character that the font has no glyph for adds nothing. */
	@Override
	public float measureText(CharSequence pText) {
		float width = 0;
		for (int i = 0; i < pText.length(); i++) {
			Integer advance = advances.get((int) pText.charAt(i));
			width += advance == null ? 0 : advance;
		}
		return width;
	}
}
