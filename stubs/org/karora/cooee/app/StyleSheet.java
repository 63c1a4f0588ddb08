/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named styles, each a set of properties applied to the components that
 * carry its name.
 */
public class StyleSheet implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, Map<String, String>> styles = new LinkedHashMap<String, Map<String, String>>();

	/**
	 * @return the property values of each style, by style name and property
	 *         name
	 */
	public Map<String, Map<String, String>> getStyles() {
		return styles;
	}
}
