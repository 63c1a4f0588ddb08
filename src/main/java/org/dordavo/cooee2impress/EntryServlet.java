package org.dordavo.cooee2impress;

import javax.servlet.ServletException;

import org.karora.cooee.app.ApplicationInstance;
import org.karora.cooee.app.componentxml.StyleSheetLoader;
import org.karora.cooee.webcontainer.WebContainerServlet;

/**
 * EntryServlet creates Cooee2Impress instances when the Web Application is
 * requested.
 * <p>
 * 
 */
public class EntryServlet extends WebContainerServlet {

	/** Generated serial version uid */
	private static final long serialVersionUID = 2049019884051096001L;

	/**
	 * class that generates the presentation
	 */
	private Class clazz;

	/**
	 * method that generates the presentation
	 */
	private String method;

	/**
	 * Initializes the class looking for the initializer parameter
	 */
	@Override
	public void init() throws ServletException {
		super.init();

		// Expected form is a fully qualified class name, a dot, then the method name, e.g.
		// "com.x.Builder.build" gives class "com.x.Builder" and method "build".
		String initParameter = this.getInitParameter("presentation.builder.method");

		try {
			// Everything before the last dot is the class name; a missing parameter or one with no
			// dot fails here with a runtime exception.
			clazz = Class.forName(initParameter.substring(0, initParameter.lastIndexOf(".")));
		} catch (ClassNotFoundException e) {
			throw new ServletException(e);
		}
		method = initParameter.substring(initParameter.lastIndexOf(".") + 1, initParameter.length());
	}

	/**
	 * @see org.karora.cooee.webcontainer.WebContainerServlet#newApplicationInstance()
	 */
	@Override
	public ApplicationInstance newApplicationInstance() {
		Cooee2Impress impress = new Cooee2Impress(clazz, method);
		// The listener is set before the stylesheet, and setting it already shows the first slide.
		impress.setActionListener(new Controller(impress, impress.getPresentation()));

		try {
			// The stylesheet supplies the style names used across the UI, such as "BaseButton" and
			// "Selected".
			impress.setStyleSheet(StyleSheetLoader.load("style.xml",
					Thread.currentThread().getContextClassLoader()));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return impress;
	}

}
