/*
 * Captures an AdTagURI element: its templateType attribute when the tag opens, and its text as uri
 * when it closes. Both strings are parcelled in the same order they are read back.
 */
package com.cyrono.vrix.android.vmap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class AdTagUri implements Parcelable, XmlElementHandler {
    public String templateType;
    public String uri;
    public static final String TAG_VMAP_AD_TAG_URI = "vmap:AdTagURI";
    public static final String TAG_AD_TAG_URI = "AdTagURI";
    public static final String ATTR_TEMPLATE_TYPE = "templateType";

    //  xml handler
    @Override
    public XmlElementHandler childFor(String name) {
        return null;
    }

    @Override
    public void onElementOpened(String name, Attributes attributes) {
        // Only the unprefixed AdTagURI name is matched; a prefixed name leaves the fields
        // untouched.
        if (name.equals(TAG_AD_TAG_URI)) {
            templateType = attributes.getValue(ATTR_TEMPLATE_TYPE);
        }
    }

    @Override
    public void onElementClosed(String name, String characters) {
        if (name.equals(TAG_AD_TAG_URI)) {
            // uri holds the element text as passed in by the caller, with no trimming or checking
            // here.
            uri = characters;
        }
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // templateType is written first, then uri, matching AdTagUri(Parcel).
        dest.writeString(templateType);
        dest.writeString(uri);
    }

    public static final Parcelable.Creator<AdTagUri> CREATOR = new Parcelable.Creator<AdTagUri>() {
        public AdTagUri createFromParcel(Parcel in) {
            return new AdTagUri(in);
        }

        public AdTagUri[] newArray(int size) {
            return new AdTagUri[size];
        }
    };

    public AdTagUri() {
    }

    private AdTagUri(Parcel in) {
        templateType = in.readString();
        uri = in.readString();
    }
}
