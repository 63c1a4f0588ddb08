/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;

/**
 * An image that can be shown by a component.
 */
public interface ImageReference extends Serializable {
}
