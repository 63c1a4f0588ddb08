/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of one user's application, from which the host renders pages.
 */
public abstract class ApplicationInstance implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ThreadLocal<ApplicationInstance> ACTIVE = new ThreadLocal<ApplicationInstance>();

	private final List<Command> commands = new ArrayList<Command>();
	private StyleSheet styleSheet;

	/**
	 * @return the instance serving the current request, or null
	 */
	public static ApplicationInstance getActive() {
		return ACTIVE.get();
	}

	/**
	 * Sets the instance serving the current request; null clears it.
	 */
	public static void setActive(ApplicationInstance instance) {
		ACTIVE.set(instance);
	}

	/**
	 * @return the window of the application, built once by the host
	 */
	public abstract Window init();

	/**
	 * Keeps <code>command</code> until the host sends it to the browser.
	 */
	public void enqueueCommand(Command command) {
		commands.add(command);
	}

	/**
	 * @return the commands enqueued since the last call, which are then
	 *         forgotten
	 */
	public List<Command> dequeueCommands() {
		List<Command> queued = new ArrayList<Command>(commands);
		commands.clear();
		return queued;
	}

	public StyleSheet getStyleSheet() {
		return styleSheet;
	}

	public void setStyleSheet(StyleSheet styleSheet) {
		this.styleSheet = styleSheet;
	}
}
