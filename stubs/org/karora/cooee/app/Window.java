/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * The top level window of an application.
 */
public class Window extends Component {

	private static final long serialVersionUID = 1L;

	private String title;

	/**
	 * Sets the content pane, replacing the previous one.
	 */
	public void setContent(ContentPane content) {
		if (getComponentCount() > 0) {
			remove(0);
		}
		add(content);
	}

	/**
	 * @return the content pane
	 */
	public ContentPane getContent() {
		return (ContentPane) getComponent(0);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
