/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.font;

public interface IFont {
	/** The width of the text in this font: the sum of its glyphs' advances. */
	float measureText(CharSequence pText);
}
