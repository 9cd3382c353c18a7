/*
 * Models an AdSource element inside an ad break. The opening tag supplies the allowMultipleAds and
 * followRedirects flags and an id, and nested AdTagURI or VASTAdData elements become its adTagUri
 * or vastAdData children. The flags, the id and both children go through a Parcel in one fixed
 * order, with the booleans stored as 1 or 0.
 */
package com.cyrono.vrix.android.vmap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrono.vrix.android.util.StringUtil;
import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

// for AdBreak
public class AdSource implements Parcelable, XmlElementHandler {
    public boolean allowMultipleAds;
    public boolean followRedirects;
    public String id;
    public AdTagUri adTagUri;
    public VastAdData vastAdData;

    /////////vmap name
    public static final String TAG_VMAP_AD_SOURCE = "vmap:AdSource";
    ///////no name
    public static final String TAG_AD_SOURCE = "AdSource";

    // attributes
    public static final String ATTR_ALLOW_MULTIPLE_ADS = "allowMultipleAds";
    public static final String ATTR_FOLLOW_REDIRECTS = "followRedirects";
    public static final String ATTR_ID = "id";

    // xml handler
    @Override
    public XmlElementHandler childFor(String name) {
        // Each matching child tag creates a fresh object, so a repeated tag keeps only the last
        // one. Both children may be set at once.
        if (name.equals(AdTagUri.TAG_AD_TAG_URI)) {
            adTagUri = new AdTagUri();
            return adTagUri;
        } else if (name.equals(VastAdData.TAG_VAST_AD_DATA)) {
            vastAdData = new VastAdData();
            return vastAdData;
        }
        return null;
    }

    @Override
    public void onElementOpened(String name, Attributes attributes) {
        // Only the unprefixed AdSource name fills fields.
        if (!name.equals(TAG_AD_SOURCE)) {
            return;
        }
        String value;
        value = attributes.getValue(ATTR_ALLOW_MULTIPLE_ADS);

        if (!StringUtil.isEmpty(value)) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1"
            // become false. An absent attribute keeps the default false.
            allowMultipleAds = Boolean.parseBoolean(value);
        }

        value = attributes.getValue(ATTR_FOLLOW_REDIRECTS);
        if (!StringUtil.isEmpty(value)) {
            followRedirects = Boolean.parseBoolean(value);
        }

        id = attributes.getValue(ATTR_ID);
    }

    @Override
    public void onElementClosed(String name, String characters) {
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are stored as ints because the read side compares them with 1. The order must
        // match AdSource(Parcel).
        dest.writeInt(allowMultipleAds ? 1 : 0);
        dest.writeInt(followRedirects ? 1 : 0);
        dest.writeString(id);
        dest.writeParcelable(adTagUri, flags);
        dest.writeParcelable(vastAdData, flags);
    }

    public static final Parcelable.Creator<AdSource> CREATOR = new Parcelable.Creator<AdSource>() {
        public AdSource createFromParcel(Parcel in) {
            return new AdSource(in);
        }

        public AdSource[] newArray(int size) {
            return new AdSource[size];
        }
    };

    public AdSource() {
    }

    private AdSource(Parcel in) {
        allowMultipleAds = in.readInt() == 1;
        followRedirects = in.readInt() == 1;
        id = in.readString();

        // Nested Parcelables are read with this class's loader. A null child written by
        // writeParcelable comes back as null.
        ClassLoader loader = getClass().getClassLoader();
        adTagUri = in.readParcelable(loader);
        vastAdData = in.readParcelable(loader);
    }
}
