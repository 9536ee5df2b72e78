/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.Texture;
import org.andengine.util.color.Color;

/** A font from a Typeface, measured with the platform's Paint. */
public class Font implements IFont {
	private final Paint paint = new Paint();

	public Font(FontManager pFontManager, Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, Color pColor) {
		paint.setTypeface(pTypeface);
		paint.setTextSize(pSize);
		paint.setAntiAlias(pAntiAlias);
	}

	@Override
	public float measureText(CharSequence pText) {
		return paint.measureText(pText, 0, pText.length());
	}
}
