/*
 * Shows a list of strings as a two-column grid inside this column, with a bullet image beside each
 * string: the image passed in, or the bundled default when it is null.
 */
package org.dordavo.cooee2impress.templates;

import java.util.Iterator;
import java.util.List;

import org.dordavo.cooee2impress.utils.GUIUtils;
import org.karora.cooee.app.Column;
import org.karora.cooee.app.Grid;
import org.karora.cooee.app.ImageReference;
import org.karora.cooee.app.Insets;
import org.karora.cooee.app.Label;
import org.karora.cooee.app.ResourceImageReference;

/**
 * A template that takes a list of strings and display it as a list.
 *
 */
public class LabelListTemplate extends Column {

	private static final long serialVersionUID = 8125199881721151054L;
	private static final ImageReference DEFAULT_DOT = new ResourceImageReference(
			"/org/dordavo/cooee2impress/image/ledblue.png");

	public LabelListTemplate(List elements, int padding) {
		this(elements, null, padding);
	}

	public LabelListTemplate(List elements, ImageReference imageReference,
			int padding) {
		// Two columns make each element fill one row, bullet then text, so a list of "a" and "b"
		// gives four cells in two rows.
		Grid grid = new Grid(2);
		grid.setInsets(new Insets(padding));
		add(grid);
		final ImageReference dot;
		if (imageReference != null) {
			dot = imageReference;
		} else {
			dot = DEFAULT_DOT;
		}
		// Each element must be a String or the cast throws; an empty list leaves the grid empty.
		for (final Iterator iterator = elements.iterator(); iterator.hasNext();) {
			final String element = (String) iterator.next();
			grid.add(new Label(dot));
			grid.add(GUIUtils.buildLabel(element));
		}

	}
}
