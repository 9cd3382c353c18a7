/*
 * Captures the text of a StaticResource element as url and carries that single string through a
 * Parcel. Attributes and nested elements are ignored: opening is a no-op and no child handler is
 * ever returned.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class StaticResource implements Parcelable, XmlElementHandler {
    public String url;

    public static final String TAG_STATIC_RESOURCE = "StaticResource";

    // XML Handler

    @Override
    public XmlElementHandler childFor(String name) {
        return null;
    }

    @Override
    public void onElementOpened(String name, Attributes attributes) {
        // noop
    }

    @Override
    public void onElementClosed(String name, String characters) {
        // Only the closing StaticResource tag sets url; any other name leaves it untouched, so url
        // stays null until then.
        if (name.equals(TAG_STATIC_RESOURCE)) {
            url = characters;
        }
    }

    // Parcelable

    public StaticResource() {// noop
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single string is the only value read back by StaticResource(Parcel).
        dest.writeString(url);
    }

    public static final Parcelable.Creator<StaticResource> CREATOR = new Parcelable.Creator<StaticResource>() {
        public StaticResource createFromParcel(Parcel in) {
            return new StaticResource(in);
        }

        public StaticResource[] newArray(int size) {
            return new StaticResource[size];
        }
    };

    private StaticResource(Parcel in) {
        url = in.readString();
    }

}
