package org.dordavo.cooee2impress.utils;

import org.karora.cooee.app.ApplicationInstance;
import org.karora.cooee.app.Button;
import org.karora.cooee.app.ImageReference;
import org.karora.cooee.app.Label;
import org.karora.cooee.app.LayoutData;
import org.karora.cooee.app.event.ActionEvent;
import org.karora.cooee.app.event.ActionListener;
import org.karora.cooee.webcontainer.command.BrowserOpenWindowCommand;

public class GUIUtils {
	/**
	 * Build a label with default style
	 */
	public static Label buildLabel(String text) {
		Label label = new Label(text);
		label.setStyleName("BaseLabel");
		return label;
	}

	/**
	 * Build a button with default style and text
	 */
	public static Button buildButton(String text, String url,
			LayoutData layoutData) {
		// Passes a null image, so the button shows text only.
		return buildButton(text, null, url, layoutData);
	}

	/**
	 * Build a button with default style and text
	 */
	public static Button buildButton(String text, String url) {
		return buildButton(text, url, null);
	}

	/**
	 * Build a button with default style and no text
	 */
	public static Button buildButton(ImageReference imageReference, String url) {
		return buildButton(imageReference, url, null);
	}

	/**
	 * Build a button with default style
	 */
	public static Button buildButton(ImageReference imageReference, String url,
			LayoutData layoutData) {
		// Passes null text, so the button shows only the icon.
		return buildButton(null, imageReference, url, layoutData);
	}

	/**
	 * Build a button with default style
	 */
	public static Button buildButton(String text,
			ImageReference imageReference, final String url,
			LayoutData layoutData) {

		Button button = new Button();
		if (text != null) {
			button.setText(text);
		}
		if (imageReference != null) {
			button.setIcon(imageReference);
		}
		if (layoutData != null) {
			button.setLayoutData(layoutData);
		}
		// The url is captured by the listener; every click opens it in a new browser window, even
		// when url is null.
		button.addActionListener(new ActionListener() {
			private static final long serialVersionUID = 4579519361826494687L;

			public void actionPerformed(ActionEvent event) {
				ApplicationInstance.getActive().enqueueCommand(
						new BrowserOpenWindowCommand(url, "", ""));
			}
		});
		return button;
	}
}
