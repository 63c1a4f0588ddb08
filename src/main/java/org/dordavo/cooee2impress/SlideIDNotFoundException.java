package org.dordavo.cooee2impress;

/**
 * SlideIDNotFoundException is thrown when an inexistent ID is asked for any
 * existent slide in any registered presentation.
 * 
 */
public class SlideIDNotFoundException extends RuntimeException {
	private static final long serialVersionUID = -1412828736027873084L;

	public SlideIDNotFoundException(String id) {
		// The id is included in the message so the missing lookup can be identified.
		super("ID not found in hierarchy: " + id);
	}
}
