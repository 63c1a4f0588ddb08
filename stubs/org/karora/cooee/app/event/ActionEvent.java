/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app.event;

import java.util.EventObject;

/**
 * Tells that a component was acted on, with its action command.
 */
public class ActionEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final String actionCommand;

	public ActionEvent(Object source, String actionCommand) {
		super(source);
		this.actionCommand = actionCommand;
	}

	public String getActionCommand() {
		return actionCommand;
	}
}
