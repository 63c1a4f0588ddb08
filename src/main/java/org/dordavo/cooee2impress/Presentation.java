package org.dordavo.cooee2impress;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Presentation is a LinkedList of Topics
 * <p>
 * 
 */
public class Presentation extends LinkedList {
	/** Generated serial version UID */
	private static final long serialVersionUID = -3305776477006440070L;

	/**
	 * The title of the presentation
	 */
	protected String title;

	/** id of the slide shown first in the presentation */
	protected String firstSubTopicId;

	/**
	 * Creates a new presentation with the desired <code>title</code>.
	 * 
	 * @param title
	 *            the desired title for the presentation
	 */
	public Presentation(String title) {
		this.title = title;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * sets the slide shown first by giving its ID.
	 * 
	 * @param firstSubTopicId
	 *            the id of the slide to be set as the first
	 */
	public void setFirstSubTopicId(String firstSubTopicId) {
		this.firstSubTopicId = firstSubTopicId;
	}

	/**
	 * @return the id of the slide shown first
	 */
	public String getFirstSubTopicId() {
		return firstSubTopicId;
	}

	/**
	 * retrieves a slide by its identification number
	 * 
	 * @param id
	 *            the id of the slide to be retrieved
	 * @return the slide with the identification number <code>id</code>
	 * @throws SlideIDNotFoundException
	 *             if no slide in the presentation has the given id
	 */
	public Slide getSlide(String id) {

		Slide slide;

		Iterator t = this.iterator();

		while (t.hasNext()) {
			// Topics are searched in order and the first match wins; slide ids are unique, so at
			// most one matches.
			slide = ((Topic) t.next()).getSlide(id);
			if (slide != null) {
				return slide;
			}
		}

		// Unlike Topic.getSlide, a missing id here throws instead of returning null.
		throw new SlideIDNotFoundException(id);

	}

	/**
	 * @param topic
	 *            topic to be tested
	 * @return true if there is a next topic and it is not empty
	 */
	public boolean hasNext(Topic topic) {
		// An empty next topic counts as no next topic, so navigation stops there rather than
		// skipping over it.
		return (indexOf(topic) < size() - 1) && getNext(topic).size() > 0;
	}

	/**
	 * @param topic
	 *            topic to be tested
	 * @return true if there is a previous topic and it is not empty
	 */
	public boolean hasPrevious(Topic topic) {
		// An empty previous topic counts as no previous topic.
		return (indexOf(topic) > 0) && getPrevious(topic).size() > 0;
	}

	/**
	 * Returns the next topic in the presentation
	 * 
	 * @param topic
	 * @return the next topic in the presentation
	 */
	public Topic getNext(Topic topic) {
		// The caller must check hasNext first; past the end, get throws IndexOutOfBoundsException.
		return (Topic) get(indexOf(topic) + 1);
	}

	/**
	 * Returns the previous topic in the presentation
	 * 
	 * @param topic
	 * @return the previous topic in the presentation
	 */
	public Topic getPrevious(Topic topic) {
		return (Topic) get(indexOf(topic) - 1);
	}

	/**
	 * Overrides LinkedList.add to assign <code>this</code> as the parent
	 * presentation for all added topics.
	 * 
	 * @see java.util.LinkedList#add(java.lang.Object)
	 */
	public boolean add(Object o) {
		((Topic) o).setPresentation(this);
		return super.add(o);
	}
}
