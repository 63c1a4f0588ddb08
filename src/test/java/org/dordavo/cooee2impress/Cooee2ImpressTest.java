/*
 * Tests the application end to end without a servlet container. start runs EntryServlet.init with
 * a hand-made ServletConfig that carries only the builder method name, then asks the servlet for a
 * new Cooee2Impress, whose init builds the window. The helpers body, shown, activeTab and arrow
 * walk that window by child index, so they hold only for this layout: body holds the AccordionPane
 * at index 0, and at index 1 a pane whose child 0 holds the back and next buttons and whose child
 * 1 holds the current slide's content. build supplies a small presentation whose last topic is
 * empty, to test navigation at the ends.
 */
package org.dordavo.cooee2impress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.dordavo.cooee2impress.templates.LabelListTemplate;
import org.dordavo.cooee2impress.templates.MessageSlide;
import org.dordavo.cooee2impress.utils.GUIUtils;
import org.junit.Test;
import org.karora.cooee.app.AccordionPane;
import org.karora.cooee.app.ApplicationInstance;
import org.karora.cooee.app.Button;
import org.karora.cooee.app.Command;
import org.karora.cooee.app.Component;
import org.karora.cooee.app.ImageReference;
import org.karora.cooee.app.Label;
import org.karora.cooee.app.ResourceImageReference;
import org.karora.cooee.app.Window;
import org.karora.cooee.webcontainer.command.BrowserOpenWindowCommand;

public class Cooee2ImpressTest {

	/**
	 * The builder parameter takes the form of a fully qualified class name, a dot and a static
	 * method name, here Cooee2ImpressTest's own build.
	 */
	private static final String TEST_BUILDER = Cooee2ImpressTest.class.getName() + ".build";

	/** Topics A [a1, a2], B [b1] and an empty C; a1 first. */
	public static Presentation build() {
		Presentation presentation = new Presentation("Test");
		Topic a = new Topic("A");
		a.add(slide("a1"));
		a.add(slide("a2"));
		presentation.add(a);
		Topic b = new Topic("B");
		b.add(slide("b1"));
		presentation.add(b);
		presentation.add(new Topic("C"));
		// a1 is the first slide, and the arrow test counts on starting there.
		presentation.setFirstSubTopicId(a.getSlide(0).getId());
		return presentation;
	}

	/**
	 * Keeps build's topics but names a first slide that does not exist, so start must fail.
	 */
	public static Presentation unknownFirst() {
		Presentation presentation = build();
		presentation.setFirstSubTopicId("none");
		return presentation;
	}

	private static Slide slide(String title) {
		Slide slide = new Slide(title);
		slide.setContent(new Label(title));
		return slide;
	}

	/** Starts an application as the container does, through EntryServlet. */
	private static Cooee2Impress start(final String builderMethod) throws ServletException {
		EntryServlet servlet = new EntryServlet();
		servlet.init(new ServletConfig() {
			public String getServletName() {
				return "presentation";
			}

			public ServletContext getServletContext() {
				// No context is given, so start only works while EntryServlet.init reads nothing
				// from it.
				return null;
			}

			public String getInitParameter(String name) {
				// Any other parameter name gives null, as an unset init parameter would.
				return "presentation.builder.method".equals(name) ? builderMethod : null;
			}

			public Enumeration<String> getInitParameterNames() {
				return Collections.enumeration(Arrays.asList("presentation.builder.method"));
			}
		});
		// Called directly, as WebContainerServlet does for each new session. Failures in building
		// the presentation surface through start, which badBuilderOrFirstSlideFailsTheStart relies
		// on.
		return (Cooee2Impress) servlet.newApplicationInstance();
	}

	private static Component body(Window window) {
		return window.getContent().getComponent(0).getComponent(1);
	}

	private static Component shown(Window window) {
		return body(window).getComponent(1).getComponent(1);
	}

	private static int activeTab(Window window) {
		return ((AccordionPane) body(window).getComponent(0)).getActiveTabIndex();
	}

	private static Slide slide(Cooee2Impress app, int topic, int slide) {
		return ((Topic) app.getPresentation().get(topic)).getSlide(slide);
	}

	/** Clicks the back (0) or next (1) arrow. */
	private static void arrow(Window window, int index) {
		((Button) body(window).getComponent(1).getComponent(0).getComponent(index)).doAction();
	}

	@Test
	public void startShowsTheFirstSlideOfTheExample() throws Exception {
		// Takes the first param-value in the real web.xml, so this test follows whatever builder
		// the deployment names; it relies on the builder parameter being the first param-value in
		// that file.
		String method = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/webapp/WEB-INF/web.xml")).getElementsByTagName("param-value").item(0)
				.getTextContent();
		Cooee2Impress app = start(method);
		Window window = app.init();
		Slide first = app.getPresentation().getSlide(app.getPresentation().getFirstSubTopicId());

		assertEquals(app.getPresentation().getTitle(), window.getTitle());
		assertSame(first.getContent(), shown(window));
		assertEquals("Selected", app.getAccordionButton(first.getId()).getStyleName());
		// Selected must differ from BaseButton in the loaded style sheet, or the current slide's
		// button would look like all the others.
		Map<String, Map<String, String>> styles = app.getStyleSheet().getStyles();
		assertNotEquals(styles.get("BaseButton"), styles.get("Selected"));
	}

	@Test
	public void clickOnASlideButtonShowsItsSlideAndTopic() throws Exception {
		Cooee2Impress app = start(TEST_BUILDER);
		Window window = app.init();
		// a1 starts selected, so after the click its button must fall back to BaseButton.
		Slide a1 = slide(app, 0, 0), b1 = slide(app, 1, 0);

		((Button) app.getAccordionButton(b1.getId())).doAction();

		assertSame(b1.getContent(), shown(window));
		// Selecting b1 also opens its topic's tab, B at index 1.
		assertEquals(1, activeTab(window));
		assertEquals("Selected", app.getAccordionButton(b1.getId()).getStyleName());
		assertEquals("BaseButton", app.getAccordionButton(a1.getId()).getStyleName());
	}

	@Test
	public void arrowsCrossTopicsAndStopAtTheEnds() throws Exception {
		Cooee2Impress app = start(TEST_BUILDER);
		Window window = app.init();

		// Back from the first slide does nothing, so a1 stays shown.
		arrow(window, 0);
		assertSame(slide(app, 0, 0).getContent(), shown(window));
		// Two nexts go from a1 to a2 inside A, then across to b1, opening B's tab.
		arrow(window, 1);
		arrow(window, 1);
		assertSame(slide(app, 1, 0).getContent(), shown(window));
		assertEquals(1, activeTab(window));
		// the next topic is empty, so b1 is the last slide
		arrow(window, 1);
		assertSame(slide(app, 1, 0).getContent(), shown(window));
		// Back from b1 crosses into A's last slide a2 and reopens tab 0, and b1's button loses
		// Selected.
		arrow(window, 0);
		assertSame(slide(app, 0, 1).getContent(), shown(window));
		assertEquals(0, activeTab(window));
		assertEquals("BaseButton", app.getAccordionButton(slide(app, 1, 0).getId()).getStyleName());
	}

	@Test
	public void badBuilderOrFirstSlideFailsTheStart() {
		// Three kinds of failure: a class that cannot be found gives ServletException, a missing
		// method gives PresentationUnavailableException, and a first-slide id that names no slide
		// gives SlideIDNotFoundException.
		assertThrows(ServletException.class, () -> start("no.such.Builder.build"));
		assertThrows(PresentationUnavailableException.class,
				() -> start(Cooee2ImpressTest.class.getName() + ".noSuchMethod"));
		assertThrows(SlideIDNotFoundException.class, () -> start(Cooee2ImpressTest.class.getName() + ".unknownFirst"));
	}

	@Test
	public void templatesLayOutTheirContent() {
		// Each item adds two cells, a bullet icon and then its text, so x and y give four cells
		// with y's at 2 and 3. Without an icon argument the bullet is ledblue.png.
		Component grid = new LabelListTemplate(Arrays.asList("x", "y"), 3).getComponent(0);
		assertEquals(4, grid.getComponentCount());
		assertEquals("/org/dordavo/cooee2impress/image/ledblue.png",
				((ResourceImageReference) ((Label) grid.getComponent(2)).getIcon()).getResource());
		assertEquals("y", ((Label) grid.getComponent(3)).getText());
		ImageReference star = new ResourceImageReference("star.png");
		// A given icon is used as the same instance for each bullet.
		assertSame(star, ((Label) new LabelListTemplate(Arrays.asList("x"), star, 3).getComponent(0).getComponent(0))
				.getIcon());

		// MessageSlide's third argument becomes the left inset while the top stays 0: 30 gives
		// left 30.
		MessageSlide message = new MessageSlide("m", 12, 30);
		assertEquals(30, message.getInsets().getLeft());
		assertEquals(0, message.getInsets().getTop());
	}

	@Test
	public void linkButtonOpensItsUrl() throws Exception {
		Cooee2Impress app = start(TEST_BUILDER);
		Button link = GUIUtils.buildButton("go", "http://localhost:8080/");
		// The link button queues its command on the instance that is active, so app is made active
		// for the click. finally clears the ThreadLocal so that later tests on this thread start
		// with none.
		ApplicationInstance.setActive(app);
		try {
			link.doAction();
		} finally {
			ApplicationInstance.setActive(null);
		}
		List<Command> commands = app.dequeueCommands();
		assertEquals(1, commands.size());
		assertEquals("http://localhost:8080/", ((BrowserOpenWindowCommand) commands.get(0)).getUri());
	}
}
