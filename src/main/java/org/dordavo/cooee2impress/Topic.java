package org.dordavo.cooee2impress;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Topic is a LinkedList of Slides
 * 
 */
public class Topic extends LinkedList {

	private static final long serialVersionUID = -6391726102732071750L;
	/**
	 * The topic title
	 */
	protected String title;

	/**
	 * The reference to the presentation it belongs
	 */
	protected Presentation presentation;

	/**
	 * Constructs a new Topic with the desired <code>title</code>.
	 * 
	 * @param title
	 *            the topic title
	 */
	public Topic(String title) {
		this.title = title;
	}

	/**
	 * @return the parent presentation
	 */
	public Presentation getPresentation() {
		return presentation;
	}

	/**
	 * Sets the parent presentation of this topic
	 * 
	 * @param presentation
	 */
	public void setPresentation(Presentation presentation) {
		this.presentation = presentation;
	}

	/**
	 * Overrides LinkedList.add to assign <code>this</code> as the parent topic
	 * for all added slides.
	 * 
	 * @see java.util.LinkedList#add(java.lang.Object)
	 */
	public boolean add(Object o) {
		((Slide) o).setTopic(this);
		return super.add(o);
	}

	/**
	 * @param id
	 *            the id of the slide to be retrieved
	 * @return the slide with the identification number <code>id</code>, or
	 *         null if there is none in this topic
	 */
	public Slide getSlide(String id) {
		Slide slide;
		Iterator t = this.iterator();

		while (t.hasNext()) {
			slide = (Slide) t.next();
			// Ids are compared by value because they are strings produced from the counter.
			if (slide.getId().equals(id)) {
				return slide;
			}
		}

		return null;
	}

	/**
	 * @param n
	 *            the desired index
	 * @return the Nth slide in this topic
	 */
	public Slide getSlide(int n) {
		return (Slide)get(n);
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param slide
	 *            slide to be tested
	 * @return true if there is a next slide inside this topic or in the next
	 *         topic
	 */
	public boolean hasNext(Slide slide) {
		// Needs the topic to belong to a presentation, otherwise presentation is null and this
		// throws once past the last slide.
		return indexOf(slide) < size() - 1 || presentation.hasNext(this);
	}

	/**
	 * @param slide
	 *            slide to be tested
	 * @return true if there is a previous slide in this topic or in the
	 *         previous topic
	 */
	public boolean hasPrevious(Slide slide) {
		return indexOf(slide) > 0 || presentation.hasPrevious(this);
	}

	/**
	 * Returns the next slide in the presentation
	 * 
	 * @param slide
	 *            slide to be tested
	 * @return the next slide in the presentation
	 */
	public Slide getNext(Slide slide) {
		// after the last slide of this topic comes the first slide of the next topic
		if (indexOf(slide) < size() - 1) {
			// indexOf uses equals, and Slide keeps Object identity, so this is the slide's own
			// position.
			return getSlide(indexOf(slide) + 1);
		} else {
			// Reached only when hasNext found a non-empty next topic; otherwise get or getSlide(0)
			// throws.
			return presentation.getNext(this).getSlide(0);
		}
	}

	/**
	 * Returns the previous slide in the presentation
	 * 
	 * @param slide
	 *            slide to be tested
	 * @return the previous slide in the presentation
	 */
	public Slide getPrevious(Slide slide) {
		// before the first slide of this topic comes the last slide of the previous topic
		if (indexOf(slide) > 0) {
			return getSlide(indexOf(slide) - 1);
		} else {
			Topic previous = presentation.getPrevious(this);
			// The previous topic is non-empty when hasPrevious is true, so size() - 1 is at least
			// 0.
			return previous.getSlide(previous.size() - 1);
		}
	}
}
