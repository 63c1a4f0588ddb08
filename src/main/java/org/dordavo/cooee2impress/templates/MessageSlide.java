/*
 * Shows one message as a bold sans-serif label of the given size, inside a row shifted by a left
 * inset.
 */
package org.dordavo.cooee2impress.templates;

import org.karora.cooee.app.Column;
import org.karora.cooee.app.Extent;
import org.karora.cooee.app.Font;
import org.karora.cooee.app.Insets;
import org.karora.cooee.app.Label;
import org.karora.cooee.app.Row;

public class MessageSlide extends Column {

	private static final long serialVersionUID = -7808920704051259534L;

	public MessageSlide(String message, int textSize, int leftPosition) {
		super();
		// Only the left inset is set, so leftPosition moves the row sideways and the other sides
		// stay zero.
		setInsets(new Insets(leftPosition, 0, 0, 0));
		Row row = new Row();
		row.setStyleName("MessageSlide");
		Label label = new Label(message);
		label.setStyleName("MessageSlide");
		label.setFont(new Font(Font.SANS_SERIF, Font.BOLD, new Extent(
				textSize, 4)));
		row.add(label);
		add(row);
	}
}
