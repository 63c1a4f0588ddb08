/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;

/**
 * Describes how a component is placed inside its parent.
 */
public interface LayoutData extends Serializable {
}
