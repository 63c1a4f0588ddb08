package org.dordavo.cooee2impress;

import org.karora.cooee.app.Button;
import org.karora.cooee.app.event.ActionEvent;
import org.karora.cooee.app.event.ActionListener;

/**
 * Controller implements ActionListener. The Controller updates the
 * <code>currentSlide</code> field according to the desired action, and then
 * updates the user interface accordingly.
 * <p>
 * 
 */
public class Controller implements ActionListener {

	/** Generated serial version UID */
	private static final long serialVersionUID = -2840613060177808448L;
	/**
	 * the reference to the Cooee2Impress application instance to which the
	 * Controller is bound.
	 */
	private Cooee2Impress impress;
	/**
	 * presentation being rendered
	 */
	private Presentation presentation;

	/** the actual slide being rendered */
	private Slide currentSlide;

	/**
	 * Creates a new controller.
	 * 
	 * @param impress
	 *            the Cooee2Impress application instance to which the Controller
	 *            belongs
	 * @param presentation
	 *            the presentation shown
	 */
	public Controller(Cooee2Impress impress, Presentation presentation) {
		this.impress = impress;
		this.presentation = presentation;
	}

	/**
	 * Processes an action performed on the user interface component registered
	 * with this instance.
	 * 
	 * @param event
	 *            the incoming ActionEvent
	 */
	public void actionPerformed(ActionEvent event) {

		String actionCommand;
		// Stays null for the "first" command, which calls update directly, and for next/previous
		// when there is no neighbour, so the final check ignores those cases.
		Slide slide = null;

		actionCommand = event.getActionCommand();

		// The "first" command is sent by Cooee2Impress.setActionListener before any slide is
		// current, which is why it must not read currentSlide.
		if ("action.slide.first".equals(actionCommand)) {

			update(presentation.getSlide(presentation.getFirstSubTopicId()));

		} else if ("action.slide.set".equals(actionCommand)) {

			// Accordion buttons carry their slide id as the component id, so the event source maps
			// back to its slide; an unknown id throws SlideIDNotFoundException.
			String id = ((Button) event.getSource()).getId();
			slide = presentation.getSlide(id);

		} else if ("action.slide.next".equals(actionCommand)
				&& currentSlide.hasNext()) {

			slide = currentSlide.getNext();

		} else if ("action.slide.previous".equals(actionCommand)
				&& currentSlide.hasPrevious()) {

			slide = currentSlide.getPrevious();

		}

		if (slide != null) {
			update(slide);
		}

	}

	/**
	 * Updates the user interface setting <code>slide</code> as
	 * <code>currentSlide</code> and switching on the correct tab in the
	 * <code>impress</code> instance.
	 * 
	 * @param slide
	 *            the Slide to become the currentSlide
	 */
	private void update(Slide slide) {

		// On the first update there is no previous slide, so no button is reset to its base style.
		if (currentSlide != null) {
			// passa il bottone di quella precedente al suo stato base
			impress.getAccordionButton(currentSlide.getId()).setStyleName(
					"BaseButton");
		}

		currentSlide = slide;

		// switch on the correct tab in the accordion
		Topic topic = currentSlide.getTopic();
		// The tab index is the topic's position in the presentation, matching the order in which
		// buildAccordionPane added the columns.
		impress.setActiveTabIndex(topic.getPresentation().indexOf(topic));

		// passa il bottone di quella attuale al suo stato attivo ("evidenzia")
		impress.getAccordionButton(currentSlide.getId()).setStyleName(
				"Selected");

		// mette la pagina all'interno della presentazione
		impress.setContent(currentSlide.getContent());
	}

}
