/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * Shows a text or an image.
 */
public class Label extends Component {

	private static final long serialVersionUID = 1L;

	private String text;
	private ImageReference icon;
	private Font font;

	public Label(String text) {
		this.text = text;
	}

	public Label(ImageReference icon) {
		this.icon = icon;
	}

	public String getText() {
		return text;
	}

	public ImageReference getIcon() {
		return icon;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}
}
