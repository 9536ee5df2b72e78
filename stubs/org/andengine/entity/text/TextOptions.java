/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	/** Nothing is drawn, so the alignment has nothing to place. */
	public TextOptions(HorizontalAlign pHorizontalAlign) {
	}
}
