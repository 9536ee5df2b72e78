/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {
	private final ArrayList<Font> loadedFonts = new ArrayList<Font>();

	public void loadFont(Font pFont) {
		loadedFonts.add(pFont);
	}
}
