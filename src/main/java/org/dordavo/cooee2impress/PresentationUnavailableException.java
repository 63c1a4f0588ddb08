package org.dordavo.cooee2impress;

/**
 * PresentationUnavailableException is thrown when the presentation can't be
 * created by the configured method.
 * 
 */
public class PresentationUnavailableException extends RuntimeException {
	private static final long serialVersionUID = 5982767344272905898L;

	public PresentationUnavailableException(Exception e) {
		// Wraps the reflection failure as the cause so it can escape from a constructor unchecked.
		super(e);
	}
}
