/*
 * Per-element callbacks that create child handlers, take attributes on open and take trimmed text
 * on close.
 */
package com.cyrono.vrix.android.xml;

import org.xml.sax.Attributes;

public interface XmlElementHandler {
    XmlElementHandler childFor(String localName);
    void onElementOpened(String localName, Attributes attributes);
    void onElementClosed(String localName, String text);

}
