/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app.layout;

import org.karora.cooee.app.LayoutData;

/**
 * The title of a child's tab in an AccordionPane.
 */
public class AccordionPaneLayoutData implements LayoutData {

	private static final long serialVersionUID = 1L;

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
