/* Plain stand-in for the Karora Cooee framework, which no registry serves. */
package org.karora.cooee.app.componentxml;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.karora.cooee.app.StyleSheet;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a StyleSheet from an XML resource of the form
 * <code>&lt;stylesheet&gt;&lt;style name="..."&gt;&lt;properties&gt;&lt;property name="..." value="..."/&gt;</code>.
 */
public class StyleSheetLoader {

	/**
	 * @param resourceName
	 *            the XML resource, looked up through <code>classLoader</code>
	 * @return the styles it defines
	 * @throws Exception
	 *             if the resource is missing or is not well-formed XML
	 */
	public static StyleSheet load(String resourceName, ClassLoader classLoader) throws Exception {
		StyleSheet styleSheet = new StyleSheet();
		try (InputStream in = classLoader.getResourceAsStream(resourceName)) {
			if (in == null) {
				throw new IOException("Style sheet not found: " + resourceName);
			}
			NodeList styles = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("style");
			for (int i = 0; i < styles.getLength(); i++) {
				Element style = (Element) styles.item(i);
				Map<String, String> properties = new LinkedHashMap<String, String>();
				NodeList list = style.getElementsByTagName("property");
				for (int j = 0; j < list.getLength(); j++) {
					Element property = (Element) list.item(j);
					properties.put(property.getAttribute("name"), property.getAttribute("value"));
				}
				styleSheet.getStyles().put(style.getAttribute("name"), properties);
			}
		}
		return styleSheet;
	}
}
