/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

/**
 * The pane that fills a window.
 */
public class ContentPane extends Component {

	private static final long serialVersionUID = 1L;
}
