/*
 * Describes one media file entry read from XML. The opening tag fills id, dimensions, bitrate,
 * type and delivery from attributes, and the closing tag stores the element's text as url. No
 * child handlers are created, so nested elements get no handler here. The same fields then go
 * through a Parcel, written and read in one fixed order.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrono.vrix.android.util.StringUtil;
import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class MediaFile implements Parcelable, XmlElementHandler {
    public String id;

    public int width;
    public int height;
    public int bitrate;

    public String type;
    public String delivery;
    public String url;

    // parse tag/attributes

    public static final String TAG_MEDIA_FILE = "MediaFile";

    public static final String ATTR_ID = "id";
    public static final String ATTR_HEIGHT = "height";
    public static final String ATTR_WIDTH = "width";
    public static final String ATTR_BITRATE = "bitrate";
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_DELIVERY = "delivery";

    // XML Handler

    @Override
    public XmlElementHandler childFor(String name) {
        // Returns null for every child name, so this handler takes on no nested elements.
        return null;
    }

    @Override
    public void onElementOpened(String name, Attributes attributes) {
        // Only the MediaFile tag itself fills fields; any other name passed here leaves the object
        // unchanged.
        if (!name.equals(TAG_MEDIA_FILE)) {
            return;
        }
        id = attributes.getValue(ATTR_ID);

        String value;

        // Numeric attributes are parsed only when present and non-empty, so a missing width keeps
        // its current value, which is 0 on a fresh object.
        value = attributes.getValue(ATTR_WIDTH);
        if (!StringUtil.isEmpty(value)) {
            width = StringUtil.parseInt(value, 0);
        }

        value = attributes.getValue(ATTR_HEIGHT);
        if (!StringUtil.isEmpty(value)) {
            height = StringUtil.parseInt(value, 0);
        }

        value = attributes.getValue(ATTR_BITRATE);
        if (!StringUtil.isEmpty(value)) {
            bitrate = StringUtil.parseInt(value, 0);
        }

        type = attributes.getValue(ATTR_TYPE);
        delivery = attributes.getValue(ATTR_DELIVERY);
    }

    @Override
    public void onElementClosed(String name, String characters) {
        if (name.equals(TAG_MEDIA_FILE)) {
            // The element text, as passed in by the caller, becomes url.
            url = characters;
        }
    }

    //  Parcelable

    public MediaFile() {
        // noop
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in MediaFile(Parcel): id, width, height,
        // bitrate, type, delivery, url. Reordering either side shifts every later field.
        dest.writeString(id);

        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(bitrate);

        dest.writeString(type);
        dest.writeString(delivery);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    private MediaFile(Parcel in) {
        id = in.readString();

        width = in.readInt();
        height = in.readInt();
        bitrate = in.readInt();

        type = in.readString();
        delivery = in.readString();
        url = in.readString();
    }
}
