/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * An image read from a classpath resource.
 */
public class ResourceImageReference implements ImageReference {

	private static final long serialVersionUID = 1L;

	private final String resource;

	/**
	 * @param resource
	 *            the classpath resource name of the image
	 */
	public ResourceImageReference(String resource) {
		this.resource = resource;
	}

	public String getResource() {
		return resource;
	}
}
