/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;

/**
 * A typeface, a style and a size.
 */
public class Font implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String SANS_SERIF = "sans-serif";
	public static final int BOLD = 1;

	private final String typeface;
	private final int style;
	private final Extent size;

	public Font(String typeface, int style, Extent size) {
		this.typeface = typeface;
		this.style = style;
		this.size = size;
	}

	public String getTypeface() {
		return typeface;
	}

	public int getStyle() {
		return style;
	}

	public Extent getSize() {
		return size;
	}
}
