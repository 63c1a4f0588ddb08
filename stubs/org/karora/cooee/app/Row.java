/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * Lays its children out left to right.
 */
public class Row extends Component {

	private static final long serialVersionUID = 1L;
}
