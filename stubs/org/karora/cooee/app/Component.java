/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the user interface tree.
 */
public class Component implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Component> children = new ArrayList<Component>();
	private Component parent;
	private String id;
	private String styleName;
	private LayoutData layoutData;

	/**
	 * Appends a child and makes this its parent.
	 */
	public void add(Component c) {
		children.add(c);
		c.parent = this;
	}

	/**
	 * Removes the child at <code>index</code>.
	 */
	public void remove(int index) {
		children.remove(index).parent = null;
	}

	/**
	 * @return the number of children
	 */
	public int getComponentCount() {
		return children.size();
	}

	/**
	 * @return the child at <code>index</code>
	 */
	public Component getComponent(int index) {
		return children.get(index);
	}

	/**
	 * @return this or the first descendant whose id is <code>id</code>, or
	 *         null
	 */
	public Component getComponent(String id) {
		if (id.equals(this.id)) {
			return this;
		}
		for (Component child : children) {
			Component found = child.getComponent(id);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * @return the parent, or null
	 */
	public Component getParent() {
		return parent;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStyleName() {
		return styleName;
	}

	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	public LayoutData getLayoutData() {
		return layoutData;
	}

	public void setLayoutData(LayoutData layoutData) {
		this.layoutData = layoutData;
	}
}
