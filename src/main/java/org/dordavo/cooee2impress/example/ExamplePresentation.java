/*
 * Builds the demonstration presentation: three topics, Welcome, Using it and The end, each filled
 * with slides before it is added. The slide helper makes every slide, sets its content and appends
 * it to the given topic. The content is a template, a MessageSlide or a LabelListTemplate, or a
 * hand-built Column. Only after all topics are in place does build name the first slide, taken
 * from the id of the Hello slide that the helper returned.
 */
package org.dordavo.cooee2impress.example;

import java.util.Arrays;

import org.dordavo.cooee2impress.Presentation;
import org.dordavo.cooee2impress.Slide;
import org.dordavo.cooee2impress.Topic;
import org.dordavo.cooee2impress.templates.LabelListTemplate;
import org.dordavo.cooee2impress.templates.MessageSlide;
import org.dordavo.cooee2impress.utils.GUIUtils;
import org.karora.cooee.app.Column;
import org.karora.cooee.app.Component;
import org.karora.cooee.app.ImageReference;
import org.karora.cooee.app.ResourceImageReference;

/**
 * The example presentation that web.xml names as
 * <code>presentation.builder.method</code>.
 * 
 */
public class ExamplePresentation {

	/**
	 * Shared by the Navigation slide's title icon, its list bullets and one link button. The path
	 * names a classpath resource.
	 */
	private static final ImageReference ARROW_RIGHT = new ResourceImageReference(
			"/org/dordavo/cooee2impress/image/2rightarrow.png");

	/**
	 * @return the example presentation
	 */
	public static Presentation build() {
		Presentation presentation = new Presentation("Cooee2Impress");

		Topic welcome = new Topic("Welcome");
		Slide hello = slide(welcome, "Hello", null, new MessageSlide(
				"A presentation in the browser", 24, 40));
		slide(welcome, "Parts", null, new LabelListTemplate(Arrays.asList(
				"A presentation of topics", "Topics of slides",
				"One accordion tab a topic"), 5));
		presentation.add(welcome);

		Topic using = new Topic("Using it");
		slide(using, "Navigation", ARROW_RIGHT, new LabelListTemplate(
				Arrays.asList("Click a slide in the accordion",
						"Or the arrows below for back and next"), ARROW_RIGHT, 5));
		// The Links slide needs no template, so its content is a plain Column: a label, then two
		// buttons that both open the same URL, one with text and one showing only the arrow icon.
		Column links = new Column();
		links.add(GUIUtils.buildLabel("These buttons open this page in a new window:"));
		links.add(GUIUtils.buildButton("Open", "http://localhost:8080/"));
		links.add(GUIUtils.buildButton(ARROW_RIGHT, "http://localhost:8080/"));
		slide(using, "Links", null, links);
		presentation.add(using);

		Topic end = new Topic("The end");
		slide(end, "Thanks", null, new MessageSlide("Thank you", 32, 80));
		slide(end, "Your own", null, new MessageSlide(
				"Name your own builder method in web.xml", 16, 40));
		presentation.add(end);

		// The id must belong to a slide added above. The test's unknownFirst shows that starting
		// fails with SlideIDNotFoundException when it names no slide.
		presentation.setFirstSubTopicId(hello.getId());
		return presentation;
	}

	/**
	 * Returns the slide so that a caller can keep its id, as build does for Hello. icon is null
	 * for slides without one.
	 */
	private static Slide slide(Topic topic, String title, ImageReference icon,
			Component content) {
		Slide slide = new Slide(title, icon);
		slide.setContent(content);
		topic.add(slide);
		return slide;
	}
}
