/*
 * Drives a SAX parse through a stack of per-element handlers. Each startElement asks the handler
 * on top for a child handler, or asks the subclass for the root's, and pushes the result. Each
 * endElement pops one and passes it the element's text, so the stack depth always matches the
 * nesting of open elements. The text buffer is reset at every start tag, so a parent's close text
 * holds only what came after its last child's start tag.
 */
package com.cyrono.vrix.android.xml;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class XmlHandler<T> extends DefaultHandler {
    private Stack<XmlElementHandler> handlerStack = new Stack<XmlElementHandler>();
    private StringBuffer text;

    private String currentText() {
        // Null only before any element has started.
        if (text == null) return null;
        return text.toString().trim();
    }

    protected abstract XmlElementHandler createElementHandler(String localName);
    public abstract T getResult();

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // One element's text can arrive in several chunks, so the chunks are appended, not
        // replaced.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        XmlElementHandler fragment = handlerStack.pop();
        fragment.onElementClosed(localName, currentText());
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        text = new StringBuffer();

        XmlElementHandler parentFragment = null;
        if (!handlerStack.isEmpty()) {
            parentFragment = handlerStack.peek();
        }
        XmlElementHandler currentFragment = null;
        if (parentFragment != null) {
            // Under an unhandled element this always yields null from EmptyElementHandler, so the
            // whole unknown subtree is skipped.
            currentFragment = parentFragment.childFor(localName);
        } else {
            // The stack is empty only at the root element, so only the root reaches the subclass.
            currentFragment = createElementHandler(localName);
        }

        if (currentFragment != null) {
            currentFragment.onElementOpened(localName, attributes);
            handlerStack.push(currentFragment);
        } else {
            // Unhandled elements get a no-op handler so every endElement still has one to pop.
            handlerStack.push(new EmptyElementHandler());
        }
    }

    static class EmptyElementHandler implements XmlElementHandler {

        @Override
        public XmlElementHandler childFor(String localName) {
            return null;
        }

        @Override
        public void onElementOpened(String localName, Attributes attributes) {}

        @Override
        public void onElementClosed(String localName, String text) {}
    }
}
