/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * Lays its children out top to bottom.
 */
public class Column extends Component {

	private static final long serialVersionUID = 1L;

	private Insets insets;

	public Insets getInsets() {
		return insets;
	}

	public void setInsets(Insets insets) {
		this.insets = insets;
	}
}
