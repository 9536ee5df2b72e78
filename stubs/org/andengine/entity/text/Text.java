/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Its width is the sum of its font's glyph advances. */
public class Text extends Entity {
	private final IFont font;
	private CharSequence text;

	public Text(float pX, float pY, IFont pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		font = pFont;
		text = pText;
	}

	/**
	 * There is no length check, unlike AndEngine's Text, which throws past its character maximum.
	 */
	public void setText(CharSequence pText) { text = pText; }
	public CharSequence getText() { return text; }
	public float getWidth() { return font.measureText(text); }
}
