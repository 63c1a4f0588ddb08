/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;

/**
 * An instruction for the browser, sent with the next page.
 */
public interface Command extends Serializable {
}
