/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;

/**
 * Space around a component's content, in pixels.
 */
public class Insets implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int left, top, right, bottom;

	public Insets(int all) {
		this(all, all, all, all);
	}

	public Insets(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public int getRight() {
		return right;
	}

	public int getBottom() {
		return bottom;
	}
}
