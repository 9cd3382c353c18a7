/*
 * Models one ad break of a VMAP document. The AdBreak opening tag sets the break type, id and time
 * offset, and a nested AdSource element becomes its single adSource. The offset is either a start
 * or end keyword or a clock time converted to milliseconds. Parsing never sets enabled, and every
 * field is written to and read from a Parcel in one fixed order.
 */
package com.cyrono.vrix.android.vmap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrono.vrix.android.vast.util.TimeOffsetParser;
import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class AdBreak implements Parcelable, XmlElementHandler {
    //vmap : ad name
    public static final String TAG_VMAP_AD_BREAK = "vmap:AdBreak";
    //no pre name
    public static final String TAG_AD_BREAK = "AdBreak";

    // attributes
    public static final String ATTR_BREAK_TYPE = "breakType";
    public static final String ATTR_BREAK_ID = "breakId";
    public static final String ATTR_TIME_OFFSET = "timeOffset";

    public static enum BreakType {
        LINEAR("linear"),
        NON_LINEAR("nonlinear"),
        DISPLAY("display");
        String value;

        BreakType(String v) {
            value = v;
        }

        /**
         * Unknown or null strings fall back to LINEAR instead of failing; for example "video"
         * gives LINEAR.
         */
        static BreakType fromValue(String v) {
            BreakType def = LINEAR;
            for (BreakType type : BreakType.values()) {
                if (type.value.equals(v)) {
                    return type;
                }
            }
            return def;
        }
    }

    public static enum TimeOffsetType {
        START,// start
        END,// end
        TIME// hh:mm:ss / ex) 00:00:05
    }

    public BreakType breakType;
    public String breakId;
    public TimeOffsetType timeOffsetType;
    public int offsetMillis;
    public AdSource adSource;// single object

    public boolean enabled;

    public AdBreak() {
        enabled = false;
    }

    // xml handler
    @Override
    public XmlElementHandler childFor(String name) {
        // Only the unprefixed AdSource name is matched, and a second AdSource replaces the first.
        if (name.equals(AdSource.TAG_AD_SOURCE)) {
            adSource = new AdSource();
            return adSource;
        }// single response
        return null;
    }

    @Override
    public void onElementOpened(String name, Attributes attributes) {
        if (!name.equals(TAG_AD_BREAK)) {
            return;
        }
        // A missing breakType attribute still yields LINEAR through fromValue's default.
        breakType = BreakType.fromValue(attributes.getValue(ATTR_BREAK_TYPE));
        breakId = attributes.getValue(ATTR_BREAK_ID);
        String offset = attributes.getValue(ATTR_TIME_OFFSET);
        // Without a timeOffset attribute, timeOffsetType stays null and offsetMillis stays 0.
        if (offset == null) {
            return;
        }
        if (offset.equals("start")) {
            timeOffsetType = TimeOffsetType.START;
        } else if (offset.equals("end")) {
            timeOffsetType = TimeOffsetType.END;
        } else {
            timeOffsetType = TimeOffsetType.TIME;
            // For example "00:00:05" gives 5000, and an unparsable value gives -1.
            offsetMillis = TimeOffsetParser.parseToMillis(offset);
        }
    }

    @Override
    public void onElementClosed(String name, String characters) {
    }

    // parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null breakType is written as null but read back as LINEAR, because fromValue falls
        // back to it.
        dest.writeString(breakType == null ? null : breakType.value);
        dest.writeString(breakId);
        // The enum name is written here, not the XML keyword, and the reader restores it with
        // valueOf.
        dest.writeString(timeOffsetType == null ? null : timeOffsetType.name());
        dest.writeInt(offsetMillis);
        dest.writeParcelable(adSource, flags);
        dest.writeInt(enabled ? 1 : 0);// write boolean
    }

    public static final Parcelable.Creator<AdBreak> CREATOR = new Parcelable.Creator<AdBreak>() {
        public AdBreak createFromParcel(Parcel in) {
            return new AdBreak(in);
        }

        public AdBreak[] newArray(int size) {
            return new AdBreak[size];
        }
    };

    private AdBreak(Parcel in) {
        enabled = false;
        breakType = BreakType.fromValue(in.readString());
        breakId = in.readString();

        String sTimeOffsetType = in.readString();
        // A null name means no offset type was set, and valueOf would throw on null.
        if (sTimeOffsetType != null) {
            timeOffsetType = TimeOffsetType.valueOf(sTimeOffsetType);
        }
        offsetMillis = in.readInt();
        adSource = in.readParcelable(getClass().getClassLoader());// single ad
        enabled = (in.readInt() == 1);
    }

}
