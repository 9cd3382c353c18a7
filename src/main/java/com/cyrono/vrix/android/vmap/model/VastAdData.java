/*
 * Wraps a VAST document embedded in a VASTAdData element. A nested VAST tag gets a new
 * VastResponse, which is returned as the handler for that element, and the wrapper's own
 * attributes and text are ignored. The embedded response is parcelled as a single nested
 * Parcelable.
 */
package com.cyrono.vrix.android.vmap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrono.vrix.android.vast.model.VastResponse;
import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class VastAdData implements Parcelable, XmlElementHandler {
    public VastResponse vast;
    public static final String TAG_VAST_AD_DATA = "VASTAdData";

    ///xml handler
    @Override
    public XmlElementHandler childFor(String name) {
        // A second VAST element replaces the first, so only one embedded response is kept.
        if (name.equals(VastResponse.TAG_VAST)) {
            vast = new VastResponse();
            return vast;
        }
        return null;
    }

    @Override
    public void onElementOpened(String name, Attributes attributes) {
    }

    @Override
    public void onElementClosed(String name, String characters) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(vast, flags);
    }

    public static final Parcelable.Creator<VastAdData> CREATOR = new Parcelable.Creator<VastAdData>() {
        public VastAdData createFromParcel(Parcel in) {
            return new VastAdData(in);
        }

        public VastAdData[] newArray(int size) {
            return new VastAdData[size];
        }
    };

    public VastAdData() {
    }

    private VastAdData(Parcel in) {
        // vast comes back null if none was parsed before writing.
        vast = in.readParcelable(getClass().getClassLoader());
    }
}
