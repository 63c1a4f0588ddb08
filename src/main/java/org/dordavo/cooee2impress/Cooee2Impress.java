package org.dordavo.cooee2impress;

import org.karora.cooee.app.AccordionPane;
import org.karora.cooee.app.ApplicationInstance;
import org.karora.cooee.app.Button;
import org.karora.cooee.app.Column;
import org.karora.cooee.app.Component;
import org.karora.cooee.app.ContentPane;
import org.karora.cooee.app.ImageReference;
import org.karora.cooee.app.Label;
import org.karora.cooee.app.ResourceImageReference;
import org.karora.cooee.app.Row;
import org.karora.cooee.app.SplitPane;
import org.karora.cooee.app.Window;
import org.karora.cooee.app.event.ActionEvent;
import org.karora.cooee.app.event.ActionListener;
import org.karora.cooee.app.layout.AccordionPaneLayoutData;

/**
 * Cooee2Impress is a very simple ApplicationInstance that shows a
 * presentation.
 * <p>
 * 
 * At construction it builds the user interface (title, accordion with the
 * slides, content area and navigation buttons, styled through a stylesheet)
 * and places it inside the content pane.
 * <p>
 * 
 * Cooee2Impress implements ActionListener and forwards its ActionEvents to the
 * registered <code>actionListener</code> (usually a Controller).
 * <p>
 * 
 */
public class Cooee2Impress extends ApplicationInstance implements
		ActionListener {

	/** Generated serial version UID */
	private static final long serialVersionUID = -9015017984706208930L;
	/**
	 * the presentation to be loaded in this application
	 */
	private final Presentation presentation;
	/**
	 * The content pane of the application's window
	 */
	private ContentPane contentPane;
	/**
	 * The accordion used to select the presentation slides
	 */
	private AccordionPane accordionPane;

	/**
	 * The split pane that permits to display the actual slide.
	 */
	private SplitPane contentNavigation;

	/**
	 * The Controller registered as ActionListener. All actions are forwarded to
	 * it.
	 */
	private ActionListener actionListener;

	private static final ImageReference ARROW_RIGHT = new ResourceImageReference(
			"/org/dordavo/cooee2impress/image/2rightarrow.png");
	private static final ImageReference ARROW_LEFT = new ResourceImageReference(
			"/org/dordavo/cooee2impress/image/2leftarrow.png");

	/**
	 * Initializes a Cooee2Impress instance and places all the components
	 * inside a content pane.
	 * 
	 * @param presentation
	 *            the presentation to be showed
	 */
	public Cooee2Impress(Presentation presentation) {
		this.presentation = presentation;
		this.buildUI(presentation);
	}

	/**
	 * Constructs a Cooee2Impress instance using reflection.
	 * 
	 * @param clazz
	 *            class that creates the static method to be evoked to create
	 *            the presentation
	 * @param methodName
	 *            the name of the method that does the magic of the presentation
	 *            creation
	 */
	public Cooee2Impress(final Class clazz, final String methodName) {
		// The presentation is built before this() can run, so creation goes through a static
		// helper.
		this(createPresentation(clazz, methodName));
	}

	private static Presentation createPresentation(final Class clazz,
			final String methodName) {

		/*
		 * tries to execute dynamically the static method and returns the
		 * respective presentation
		 */
		try {
			// The method must be public, static and take no arguments; invoke ignores the target
			// for a static method.
			return (Presentation) clazz.getMethod(methodName)
					.invoke(clazz);

		} catch (Exception e) {
			/*
			 * if any of the above fails, there is something wrong with the
			 * method. Transforms the error in a runtime exception.
			 */
			throw new PresentationUnavailableException(e);
		}

	}

	/**
	 * Assembles all components in their default states and places them in their
	 * parent panes.
	 */
	private void buildUI(Presentation presentation) {
		/*
		 * Parent application content pane
		 */
		contentPane = new ContentPane();

		/*
		 * first pane on contentPane. It's meant to have a title and a body.
		 */
		SplitPane splitPane = new SplitPane(5);
		// The split pane's first child is the title and the second the body, so the add order here
		// fixes the layout.
		contentPane.add(splitPane);
		splitPane.setStyleName("Header");

		/*
		 * Presentation title
		 */
		splitPane.add(buildTitle(presentation.getTitle()));

		/*
		 * splitPane composed of accordeon and content pane
		 */
		SplitPane bodyPane = new SplitPane(3);
		splitPane.add(bodyPane);
		bodyPane.setStyleName("DefaultResizable");

		/*
		 * Accordion with presentation slides
		 */
		accordionPane = buildAccordionPane(presentation, this);
		// The accordion goes in first so it is the left pane, with the slide area to its right.
		bodyPane.add(accordionPane);

		/*
		 * splitPane with actual page in the presentation and back/next buttons
		 */
		contentNavigation = new SplitPane(6);
		bodyPane.add(contentNavigation);
		contentNavigation.setStyleName("Content");

		/*
		 * back/next buttons
		 */
		contentNavigation.add(buildNavigation(this));

	}

	/**
	 * Instantiates the application window and returns it as the result of the
	 * <code>init()</code> method.
	 * 
	 * @return the main application window
	 */
	public Window init() {
		Window window = new Window();
		window.setContent(contentPane);
		window.setTitle(presentation.getTitle());
		return window;
	}

	/**
	 * Sets the content shown in <code>contentNavigation</code>, replacing the
	 * previous one.
	 * <p>
	 * 
	 * @param content
	 *            the new content to be displayed
	 */
	public void setContent(Component content) {
		// Only child 1, the current page, is replaced; child 0 stays the navigation row.
		if (contentNavigation.getComponentCount() > 1) {
			contentNavigation.remove(1); // removes actual page
		}
		// The incoming component's style name is overwritten each time it is shown.
		content.setStyleName("BaseContent");
		contentNavigation.add(content);
	}

	/**
	 * Sets the <code>index</code> of the tab that must be displayed in the
	 * <code>accordionPane</code>
	 * <p>
	 * 
	 * @param index
	 *            the zero-based index of the tab to be displayed
	 */
	public void setActiveTabIndex(int index) {
		accordionPane.setActiveTabIndex(index);
	}

	/**
	 * Return the accordion button associated with the slide named
	 * <code>id</code>
	 * 
	 * @param id
	 *            id of the slide of the button
	 * @return a Component that is a Button
	 */
	public Component getAccordionButton(String id) {
		// Relies on each accordion button having its slide id as component id, set in
		// buildAccordionPane.
		return accordionPane.getComponent(id);
	}

	/**
	 * Processes an action performed on the user interface component registered
	 * with this instance. The action is forwarded to <code>actionListener</code>
	 * 
	 * @param event
	 *            the incoming ActionEvent
	 */
	public void actionPerformed(ActionEvent event) {
		// Events that arrive before a listener is registered are dropped.
		if (this.actionListener != null) {
			this.actionListener.actionPerformed(event);
		}
	}

	/**
	 * Sets the <code>actionListener</code> reference and causes it to process
	 * an action that shows the first slide.
	 */
	public void setActionListener(ActionListener actionListener) {

		this.actionListener = actionListener;

		// Registering a listener immediately shows the presentation's first slide, so the
		// presentation's first id must already be set.
		this.actionListener.actionPerformed(new ActionEvent(this,
				"action.slide.first"));

	}

	/**
	 * @return the presentation object
	 */
	public Presentation getPresentation() {
		return presentation;
	}

	/**
	 * Creates a title label displaying the title of the presentation
	 * 
	 * @param title
	 *            the presentation title
	 * @return the title label
	 */
	private static Label buildTitle(String title) {
		Label label = new Label(title);
		label.setStyleName("TitleLabel");
		return label;
	}

	/**
	 * Creates the navigation buttons component and registers a listener for
	 * them.
	 * 
	 * @param listener
	 *            listener of the buttons' events
	 * @return the component containing the navigation buttons
	 */
	private static Component buildNavigation(ActionListener listener) {
		Row navigation = new Row();
		navigation.setStyleName("Navigation");

		Button b = new Button(ARROW_LEFT);
		b.addActionListener(listener);
		b.setActionCommand("action.slide.previous");
		b.setStyleName("Navigation");
		navigation.add(b);

		b = new Button(ARROW_RIGHT);
		b.addActionListener(listener);
		b.setActionCommand("action.slide.next");
		b.setStyleName("Navigation");
		navigation.add(b);

		return navigation;
	}

	/**
	 * creates the accordion pane and registers the controller for the buttons
	 * inside it.
	 * 
	 * @param presentation
	 *            the presentation from whom the accordion pane will be created
	 * @param listener
	 *            the listener of the buttons' events
	 * @return accordion pane built
	 */
	private static AccordionPane buildAccordionPane(Presentation presentation,
			ActionListener listener) {
		AccordionPane accordionPane;
		Button button;

		/*
		 * ACCORDION
		 */
		accordionPane = new AccordionPane();
		accordionPane.setStyleName("BaseAccordion");

		/*
		 * Accordion content options
		 */
		for (int topicIndex = 0; topicIndex < presentation.size(); topicIndex++) {
			// The tab index equals topicIndex, which Controller.update relies on when it selects a
			// tab.
			Topic topic = (Topic) presentation.get(topicIndex);

			/*
			 * the tab title for an entry in the accordion
			 */
			AccordionPaneLayoutData optionsAccordionPaneLayoutData = new AccordionPaneLayoutData();
			optionsAccordionPaneLayoutData.setTitle(topic.getTitle());

			/*
			 * the top level column in the Accordion
			 */
			Column accordeonColumn;
			accordeonColumn = new Column();
			accordeonColumn.setLayoutData(optionsAccordionPaneLayoutData);
			accordeonColumn.setStyleName("BaseColumn");

			/*
			 * ACCORDION COLUMN BUTTONS
			 */
			for (int j = 0; j < topic.size(); j++) {
				Slide slide = topic.getSlide(j);
				button = new Button(slide.getTitle(), slide.getIcon());
				button.setStyleName("BaseButton");
				// The slide id becomes the button id, linking the button to its slide in both
				// getAccordionButton and the "set" command.
				button.setId(slide.getId());
				button.setActionCommand("action.slide.set");
				button.addActionListener(listener);
				accordeonColumn.add(button);
			}

			/*
			 * Adds the column to the accordionPane
			 */
			accordionPane.add(accordeonColumn);
		}
		return accordionPane;
	}

}
