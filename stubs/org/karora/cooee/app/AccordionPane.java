/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * Shows its children as tabs, titled by their AccordionPaneLayoutData, of
 * which only the active one is open.
 */
public class AccordionPane extends Component {

	private static final long serialVersionUID = 1L;

	private int activeTabIndex;

	public int getActiveTabIndex() {
		return activeTabIndex;
	}

	public void setActiveTabIndex(int activeTabIndex) {
		this.activeTabIndex = activeTabIndex;
	}
}
