/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * Lays its children out in rows of a fixed number of columns.
 */
public class Grid extends Component {

	private static final long serialVersionUID = 1L;

	private final int size;
	private Insets insets;

	/**
	 * @param size
	 *            the number of columns
	 */
	public Grid(int size) {
		this.size = size;
	}

	public int getSize() {
		return size;
	}

	public Insets getInsets() {
		return insets;
	}

	public void setInsets(Insets insets) {
		this.insets = insets;
	}
}
