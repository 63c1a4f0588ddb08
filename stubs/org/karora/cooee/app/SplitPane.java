/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * Divides its area between two children. Orientation 3 puts them side by
 * side, the first on the left; 5 one above the other, the first on top; 6
 * one above the other, the first at the bottom.
 */
public class SplitPane extends Component {

	private static final long serialVersionUID = 1L;

	private final int orientation;

	public SplitPane(int orientation) {
		this.orientation = orientation;
	}

	public int getOrientation() {
		return orientation;
	}

	/**
	 * @throws IllegalStateException
	 *             if the pane already has two children
	 */
	public void add(Component c) {
		if (getComponentCount() == 2) {
			throw new IllegalStateException("A SplitPane holds two children at most");
		}
		super.add(c);
	}
}
