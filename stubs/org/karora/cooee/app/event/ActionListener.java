/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app.event;

import java.io.Serializable;
import java.util.EventListener;

/**
 * Receives ActionEvents.
 */
public interface ActionListener extends EventListener, Serializable {

	void actionPerformed(ActionEvent event);
}
