/*
 * Root model of a VMAP document. The VMAP opening tag supplies version and the adsection mode, and
 * every AdBreak child element is appended to adBreaks in document order. The version, the break
 * list and adSection are parcelled in one fixed order, with adBreaks rebuilt through
 * AdBreak.CREATOR.
 */
package com.cyrono.vrix.android.vmap.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class VmapDocument implements Parcelable, XmlElementHandler {
    public String version;

    public List<AdBreak> adBreaks;// ad break parses all and saves list

    /**
     * Stays 1 unless the adsection attribute is exactly "none", which sets it to 0.
     */
    public int adSection = 1;// 1:append, 0:none

    // xml parse Vmap tag
    public static final String TAG_VMAP_ROOT = "vmap:VMAP";
    //no pre name
    public static final String TAG_VMAP = "VMAP";

    // attributes
    public static final String ATTR_VERSION = "version";
    public static final String ATTR_ADSECTION = "adsection";

    // xml handler
    @Override
    public XmlElementHandler childFor(String name) {
        // Each AdBreak element appends a new entry. The list is created on first use and stays
        // null if the document has none.
        if (name.equals(AdBreak.TAG_AD_BREAK)) {
            AdBreak adBreak = new AdBreak();
            if (adBreaks == null) {
                adBreaks = new ArrayList<AdBreak>();
            }
            adBreaks.add(adBreak);
            return adBreak;
        }
        return null;
    }

    @Override
    public void onElementOpened(String name, Attributes attributes) {
        // Only the unprefixed VMAP name is read; the prefixed root name leaves version and
        // adSection at their defaults.
        if (name.equals(TAG_VMAP)) {
            if (attributes != null && attributes.getLength() > 0) {
                int count = attributes.getLength();
                // Attributes are matched by local name, so their order in the tag does not matter.
                for (int i = 0; i < count; i++) {
                    String sName = attributes.getLocalName(i);
                    String value = attributes.getValue(i);
                    if (sName.equals(ATTR_VERSION)) {
                        version = value;
                    } else if (sName.equals(ATTR_ADSECTION)) {
                        // Any value other than "none", including an unknown word, is treated as
                        // append.
                        if (value.equals("none")) {
                            adSection = 0;
                        } else {
                            // append
                            adSection = 1;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onElementClosed(String name, String characters) {
    }

    // parcel related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        // writeTypedList accepts a null list, and the reader always assigns a fresh list, so
        // adBreaks is non-null after a round trip.
        dest.writeTypedList(adBreaks);
        dest.writeInt(adSection);
    }

    public static final Parcelable.Creator<VmapDocument> CREATOR = new Parcelable.Creator<VmapDocument>() {
        public VmapDocument createFromParcel(Parcel in) {
            return new VmapDocument(in);
        }

        public VmapDocument[] newArray(int size) {
            return new VmapDocument[size];
        }
    };

    public VmapDocument() {
    }

    private VmapDocument(Parcel in) {
        version = in.readString();
        adBreaks = new ArrayList<AdBreak>();
        in.readTypedList(adBreaks, AdBreak.CREATOR);
        adSection = in.readInt();
    }
}
