/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;

/**
 * A length: a value and its unit, 4 for points and any other for pixels.
 */
public class Extent implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int value;
	private final int units;

	public Extent(int value, int units) {
		this.value = value;
		this.units = units;
	}

	public int getValue() {
		return value;
	}

	public int getUnits() {
		return units;
	}
}
