/*
 * Picks the handler for the root element of a SAX parse. A VMAP root is parsed straight into a
 * VmapDocument. A VAST root is parsed into a VastResponse that is wrapped in a VmapDocument with
 * one start break. Either way, callers read the same VmapDocument shape from getResult or
 * getDocument once parsing ends.
 */
package com.cyrono.vrix.android.vmap.parser;

import com.cyrono.vrix.android.vast.model.VastResponse;
import com.cyrono.vrix.android.vmap.model.AdBreak;
import com.cyrono.vrix.android.vmap.model.AdSource;
import com.cyrono.vrix.android.vmap.model.VastAdData;
import com.cyrono.vrix.android.vmap.model.VmapDocument;
import com.cyrono.vrix.android.xml.XmlElementHandler;
import com.cyrono.vrix.android.xml.XmlHandler;

import java.util.ArrayList;

public class VmapParser extends XmlHandler {

    private VmapDocument document;

    @Override
    protected XmlElementHandler createElementHandler(String localName) {
        // This is reached only for the root element, since the base class asks child handlers for
        // anything nested.
        if (localName.equals("VMAP")) {
            document = new VmapDocument();
            return document;
        } else if (localName.equals("VAST")) {
            VastResponse vastResponse = new VastResponse();
            // The wrapper holds the same VastResponse object the parser is about to fill, so the
            // parsed fields show through the document.
            document = buildVmap(vastResponse);
            return vastResponse;
        }
        // Returning null makes the base class push a no-op handler, so an unknown root leaves
        // document as it was.
        return null;
    }

    // A bare VAST response is wrapped in a single ad break at the start.
    private VmapDocument buildVmap(VastResponse vastResponse) {
        VmapDocument document = new VmapDocument();
        document.adBreaks = new ArrayList<AdBreak>();
        AdBreak adBreak = new AdBreak();
        adBreak.timeOffsetType = AdBreak.TimeOffsetType.START;
        adBreak.adSource = new AdSource();
        adBreak.adSource.vastAdData = new VastAdData();
        adBreak.adSource.vastAdData.vast = vastResponse;
        document.adBreaks.add(adBreak);
        return document;
    }

    @Override
    public Object getResult() {
        return getDocument();
    }

    public VmapDocument getDocument() {
        return document;
    }
}
