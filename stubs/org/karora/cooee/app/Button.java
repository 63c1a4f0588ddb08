/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.util.ArrayList;
import java.util.List;

import org.karora.cooee.app.event.ActionEvent;
import org.karora.cooee.app.event.ActionListener;

/**
 * A button with a text and an icon that notifies its listeners when clicked.
 */
public class Button extends Component {

	private static final long serialVersionUID = 1L;

	private final List<ActionListener> listeners = new ArrayList<ActionListener>();
	private String text;
	private ImageReference icon;
	private String actionCommand;

	public Button() {
	}

	public Button(ImageReference icon) {
		this(null, icon);
	}

	public Button(String text, ImageReference icon) {
		this.text = text;
		this.icon = icon;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public ImageReference getIcon() {
		return icon;
	}

	public void setIcon(ImageReference icon) {
		this.icon = icon;
	}

	public void setActionCommand(String actionCommand) {
		this.actionCommand = actionCommand;
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}

	/**
	 * Clicks the button: each listener receives an ActionEvent carrying the
	 * action command.
	 */
	public void doAction() {
		ActionEvent event = new ActionEvent(this, actionCommand);
		for (ActionListener listener : new ArrayList<ActionListener>(listeners)) {
			listener.actionPerformed(event);
		}
	}
}
