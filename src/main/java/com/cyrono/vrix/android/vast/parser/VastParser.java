/*
 * Creates a VastResponse when asked for a handler for the VAST tag and returns that object as the
 * parse result. Other tags get no handler here.
 */
package com.cyrono.vrix.android.vast.parser;

import com.cyrono.vrix.android.vast.model.VastResponse;
import com.cyrono.vrix.android.xml.XmlElementHandler;
import com.cyrono.vrix.android.xml.XmlHandler;

/**
 * VAST Parser
 * as XML parser
 */
public class VastParser extends XmlHandler {
	
	VastResponse vast;

	@Override
	public Object getResult() {
		return currentText();
	}

	public VastResponse currentText() {
		return vast;
	}

	@Override
	protected XmlElementHandler createElementHandler(String tag) {
		if (tag.equals(VastResponse.TAG_VAST)) {
			vast = new VastResponse();
			return vast;
		}
		return null;
	}

}
