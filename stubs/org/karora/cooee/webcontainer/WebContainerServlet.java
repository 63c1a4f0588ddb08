/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.webcontainer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Base64;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.karora.cooee.app.AccordionPane;
import org.karora.cooee.app.ApplicationInstance;
import org.karora.cooee.app.Button;
import org.karora.cooee.app.Column;
import org.karora.cooee.app.Command;
import org.karora.cooee.app.Component;
import org.karora.cooee.app.Font;
import org.karora.cooee.app.Grid;
import org.karora.cooee.app.ImageReference;
import org.karora.cooee.app.Insets;
import org.karora.cooee.app.Label;
import org.karora.cooee.app.ResourceImageReference;
import org.karora.cooee.app.SplitPane;
import org.karora.cooee.app.Window;
import org.karora.cooee.app.layout.AccordionPaneLayoutData;
import org.karora.cooee.webcontainer.command.BrowserOpenWindowCommand;

/**
 * Serves one application instance per HTTP session as a plain HTML page. Each
 * button and accordion tab title submits the render id of its component, the
 * path of child indexes from the window, and a click is followed by a
 * redirect to the page.
 */
public abstract class WebContainerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final String INSTANCE = "cooee.instance";
	private static final String WINDOW = "cooee.window";
	private static final String BASE_CSS = "html,body,form{height:100%;margin:0;font-family:sans-serif}"
			+ "form>div,.SplitPane{display:flex;flex-direction:column;flex:1;min-height:0;height:100%}"
			+ ".split3{flex-direction:row}.split6{flex-direction:column-reverse}"
			+ ".SplitPane>*{flex:none}.SplitPane>:last-child{flex:1;overflow:auto}"
			+ ".Row{display:flex;align-items:center;gap:4px}.Column,.AccordionPane{display:flex;flex-direction:column}"
			+ ".Grid{display:grid;align-items:center;justify-content:start}"
			+ "button{margin:1px;padding:4px 10px}.tab{display:block;width:100%;text-align:left;font-weight:bold}";

	/**
	 * @return a new application instance for a new session
	 */
	public abstract ApplicationInstance newApplicationInstance();

	/**
	 * Renders the session's window as a page.
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		ApplicationInstance app = instance(req.getSession());
		StringBuilder out = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\">");
		synchronized (app) {
			Window window = (Window) req.getSession().getAttribute(WINDOW);
			out.append("<title>").append(escape(window.getTitle())).append("</title><style>").append(BASE_CSS);
			if (app.getStyleSheet() != null) {
				for (Map.Entry<String, Map<String, String>> style : app.getStyleSheet().getStyles().entrySet()) {
					Map<String, String> properties = style.getValue();
					// This stub writes only a style's foreground and background properties, as CSS
					// color and background-color, and drops every other property. The framework's
					// style sheets apply all of a style's properties to the components that carry
					// its name.
					out.append('.').append(style.getKey()).append('{');
					css(out, "color", properties.get("foreground"));
					css(out, "background-color", properties.get("background"));
					out.append('}');
				}
			}
			out.append("</style></head><body><form method=\"post\">");
			render(window.getContent(), "0", out);
			out.append("</form>");
			for (Command command : app.dequeueCommands()) {
				if (command instanceof BrowserOpenWindowCommand) {
					BrowserOpenWindowCommand open = (BrowserOpenWindowCommand) command;
					out.append("<script>window.open(").append(js(open.getUri())).append(',')
							.append(js(open.getName())).append(',').append(js(open.getFeatures())).append(");</script>");
				}
			}
		}
		resp.setContentType("text/html;charset=UTF-8");
		resp.getWriter().append(out).append("</body></html>");
	}

	/**
	 * Clicks the button, or opens the accordion tab, whose render id is
	 * posted, then redirects to the page.
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		ApplicationInstance app = instance(req.getSession());
		synchronized (app) {
			Component component = (Window) req.getSession().getAttribute(WINDOW);
			String path = req.getParameter("c");
			String[] indexes = path == null ? new String[0] : path.split("\\.");
			try {
				for (String index : indexes) {
					component = component.getComponent(Integer.parseInt(index));
				}
			} catch (RuntimeException e) {
				component = null;
			}
			ApplicationInstance.setActive(app);
			try {
				if (component instanceof Button) {
					((Button) component).doAction();
				} else if (component != null && component.getParent() instanceof AccordionPane) {
					((AccordionPane) component.getParent()).setActiveTabIndex(Integer.parseInt(indexes[indexes.length - 1]));
				}
			} finally {
				ApplicationInstance.setActive(null);
			}
		}
		// In this stub each click costs a full round trip, a 303 redirect and a GET that renders
		// the whole window again. The framework's browser client sends events asynchronously and
		// updates the page in place.
		resp.setStatus(HttpServletResponse.SC_SEE_OTHER);
		resp.setHeader("Location", req.getRequestURI());
	}

	private ApplicationInstance instance(HttpSession session) {
		synchronized (session) {
			ApplicationInstance app = (ApplicationInstance) session.getAttribute(INSTANCE);
			if (app == null) {
				app = newApplicationInstance();
				session.setAttribute(WINDOW, app.init());
				session.setAttribute(INSTANCE, app);
			}
			return app;
		}
	}

	private void render(Component c, String path, StringBuilder out) throws IOException {
		String tag = c instanceof Button ? "button" : c instanceof Label ? "span" : "div";
		Class<?> type = c.getClass();
		while (!type.getPackageName().equals(Component.class.getPackageName())) {
			type = type.getSuperclass();
		}
		out.append('<').append(tag).append(" class=\"").append(type.getSimpleName());
		if (c instanceof SplitPane) {
			out.append(" split").append(((SplitPane) c).getOrientation());
		}
		if (c.getStyleName() != null) {
			out.append(' ').append(escape(c.getStyleName()));
		}
		out.append('"');
		StringBuilder style = new StringBuilder();
		Insets insets = c instanceof Column ? ((Column) c).getInsets() : c instanceof Grid ? ((Grid) c).getInsets() : null;
		if (insets != null) {
			style.append("padding:").append(insets.getTop()).append("px ").append(insets.getRight()).append("px ")
					.append(insets.getBottom()).append("px ").append(insets.getLeft()).append("px;");
		}
		if (c instanceof Grid) {
			style.append("grid-template-columns:repeat(").append(((Grid) c).getSize()).append(",auto);");
		}
		if (c instanceof Label && ((Label) c).getFont() != null) {
			Font font = ((Label) c).getFont();
			css(style, "font-family", font.getTypeface());
			css(style, "font-weight", (font.getStyle() & Font.BOLD) != 0 ? "bold" : null);
			if (font.getSize() != null) {
				style.append("font-size:").append(font.getSize().getValue())
						.append(font.getSize().getUnits() == 4 ? "pt;" : "px;");
			}
		}
		if (style.length() > 0) {
			out.append(" style=\"").append(style).append('"');
		}
		if (c instanceof Button) {
			Button button = (Button) c;
			out.append(" name=\"c\" value=\"").append(path).append("\">");
			image(button.getIcon(), out);
			out.append(escape(button.getText()));
		} else if (c instanceof Label) {
			out.append('>');
			image(((Label) c).getIcon(), out);
			out.append(escape(((Label) c).getText()));
		} else {
			out.append('>');
		}
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component child = c.getComponent(i);
			if (c instanceof AccordionPane) {
				Object data = child.getLayoutData();
				out.append("<button class=\"tab\" name=\"c\" value=\"").append(path).append('.').append(i).append("\">")
						.append(escape(data instanceof AccordionPaneLayoutData ? ((AccordionPaneLayoutData) data).getTitle() : null))
						.append("</button>");
				if (i != ((AccordionPane) c).getActiveTabIndex()) {
					continue;
				}
			}
			render(child, path + "." + i, out);
		}
		out.append("</").append(tag).append('>');
	}

	private void image(ImageReference image, StringBuilder out) throws IOException {
		// This stub draws only ResourceImageReference images, inlined as data URIs, and renders
		// nothing for other ImageReference kinds, which the framework also serves.
		if (image instanceof ResourceImageReference) {
			String name = ((ResourceImageReference) image).getResource().replaceFirst("^/", "");
			try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
				if (in != null) {
					out.append("<img alt=\"\" src=\"data:").append(URLConnection.guessContentTypeFromName(name))
							.append(";base64,").append(Base64.getEncoder().encodeToString(in.readAllBytes())).append("\">");
				}
			}
		}
	}

	private static void css(StringBuilder out, String property, String value) {
		if (value != null) {
			out.append(property).append(':').append(escape(value)).append(';');
		}
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	private static String js(String text) {
		return "\"" + (text == null ? "" : text.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\u003c")) + "\"";
	}
}
