/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.webcontainer.command;

import org.karora.cooee.app.Command;

/**
 * Asks the browser to open a URI in a new window.
 */
public class BrowserOpenWindowCommand implements Command {

	private static final long serialVersionUID = 1L;

	private final String uri;
	private final String name;
	private final String features;

	public BrowserOpenWindowCommand(String uri, String name, String features) {
		this.uri = uri;
		this.name = name;
		this.features = features;
	}

	public String getUri() {
		return uri;
	}

	public String getName() {
		return name;
	}

	public String getFeatures() {
		return features;
	}
}
