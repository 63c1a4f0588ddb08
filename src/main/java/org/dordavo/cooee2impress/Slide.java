package org.dordavo.cooee2impress;

import java.io.Serializable;

import org.karora.cooee.app.Component;
import org.karora.cooee.app.ImageReference;

/**
 * Slide is a class that represents a slide of the presentation. A slide
 * belongs to a Topic instance and has an <code>id</code> taken from a counter
 * incremented at each slide creation, a <code>title</code> that appears in
 * the accordion, an <code>icon</code> that precedes the title, a
 * reference to its parent topic, and finally a <code>content</code>, the
 * component displayed for the slide.
 * <p>
 * 
 */
public class Slide implements Serializable {

	private static final long serialVersionUID = -3792509885583250017L;
	/**
	 * counter for creating the ids of all slides
	 */
	private static int slideId = 0;
	/**
	 * the id of the slide, held as a String; it must be unique. An
	 * incremental counter is used in the Slide constructor.
	 */
	protected String id;
	/**
	 * The slide title
	 */
	protected String title;
	/**
	 * The reference to the topic it belongs
	 */
	protected Topic topic;

	/**
	 * The icon (can be null) that appears displaying the slide name in the
	 * accordion pane
	 */
	protected ImageReference icon;

	/**
	 * Content to be displayed in the content holder
	 */
	protected Component content;

	/**
	 * Constructs a new slide without the icon
	 * 
	 * @param title
	 *            the slide title
	 */
	public Slide(String title) {
		this(title, null);
	}

	/**
	 * @param title
	 *            the slide title
	 * @param icon
	 *            the icon shown before the title, may be null
	 */
	public Slide(String title, ImageReference icon) {
		// synchronizes access to the slideID static counter in order to
		// generate unique ids.
		synchronized (Slide.class) {
			// The lock makes the read and increment atomic, so two slides built at once never
			// share an id; for example, the first three slides get "0", "1" and "2".
			id = String.valueOf(slideId++);
		}
		this.title = title;
		this.icon = icon;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the slide id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the parent Topic object
	 */
	public Topic getTopic() {
		return topic;
	}

	/**
	 * Sets the parent topic of this slide
	 * 
	 * @param topic
	 */
	public void setTopic(Topic topic) {
		this.topic = topic;
	}

	/**
	 * @return the icon
	 */
	public ImageReference getIcon() {
		return icon;
	}

	/**
	 * @return the slide content. The content may be any Component.
	 */
	public Component getContent() {
		return content;
	}

	/**
	 * Sets the content of the slide.
	 * 
	 * @param content
	 *            the content to be set
	 */
	public void setContent(Component content) {
		this.content = content;
	}

	/**
	 * @return true if this slide has a next slide, false otherwise.
	 */
	public boolean hasNext() {
		// Needs the topic set, which happens only through Topic.add; an unattached slide throws
		// NullPointerException here.
		return topic.hasNext(this);
	}

	/**
	 * @return true if this slide has a previous slide, false otherwise.
	 */
	public boolean hasPrevious() {
		return topic.hasPrevious(this);
	}

	/**
	 * @return the next slide
	 */
	public Slide getNext() {
		// May cross into the next topic; call hasNext first.
		return topic.getNext(this);
	}

	/**
	 * @return the first slide before this one
	 */
	public Slide getPrevious() {
		return topic.getPrevious(this);
	}
}
