/*
 * Models one tracking entry. The opening Tracking tag maps the event attribute onto TrackingEvent
 * and turns the offset attribute into milliseconds with TimeOffsetParser. The closing tag stores
 * the element text as url. The event is parcelled as its attribute string and mapped back with
 * fromValue, so the round trip goes through the same lookup as parsing.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrono.vrix.android.util.StringUtil;
import com.cyrono.vrix.android.vast.util.TimeOffsetParser;
import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class Tracking implements Parcelable, XmlElementHandler {
    public static enum TrackingEvent {
        START("start"),
        FIRST_QUARTILE("firstQuartile"),
        MIDPOINT("midpoint"),
        THIRD_QUARTILE("thirdQuartile"),
        COMPLETE("complete"),
        SKIP("skip"),
        PROGRESS("progress"),;

        String value;

        TrackingEvent(String v) {
            value = v;
        }

        /**
         * Scans all constants and compares the XML string exactly, case included. An unknown or
         * null value returns null; for example "Start" gives null while "start" gives START.
         */
        public static TrackingEvent fromValue(String v) {
            for (TrackingEvent e : TrackingEvent.values()) {
                if (e.value.equals(v)) {
                    return e;
                }
            }
            return null;
        }
    }

    public TrackingEvent event;
    public int offset;
    public String url;

    // XML Parse (opening tag attributes
    public static final String TAG_TRACKING = "Tracking";

    public static final String ATTR_EVENT = "event";
    public static final String ATTR_OFFSET = "offset";

    // XML Handler

    @Override
    public XmlElementHandler childFor(String name) {
        return null;
    }

    @Override
    public void onElementOpened(String name, Attributes attributes) {
        if (!name.equals(TAG_TRACKING)) {
            return;
        }
        // fill the attribute
        String value;
        value = attributes.getValue(ATTR_EVENT);
        if (!StringUtil.isEmpty(value)) {
            // An unrecognised event string leaves event null rather than failing.
            event = TrackingEvent.fromValue(value);
        }

        value = attributes.getValue(ATTR_OFFSET);
        if (!StringUtil.isEmpty(value)) {
            // For example "00:00:10" becomes 10000. A malformed value yields -1, and a missing one
            // keeps offset at 0.
            offset = TimeOffsetParser.parseToMillis(value);
        }
    }

    @Override
    public void onElementClosed(String name, String characters) {
        if (name.equals(TAG_TRACKING)) {
            url = characters;
        }
    }

    // Parcelable

    public Tracking() {// noop
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null event is written as a null string, which fromValue maps back to null when
        // reading.
        dest.writeString(event == null ? null : event.value);
        dest.writeInt(offset);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<Tracking> CREATOR = new Parcelable.Creator<Tracking>() {
        public Tracking createFromParcel(Parcel in) {
            return new Tracking(in);
        }

        public Tracking[] newArray(int size) {
            return new Tracking[size];
        }
    };

    private Tracking(Parcel in) {
        event = TrackingEvent.fromValue(in.readString());
        offset = in.readInt();
        url = in.readString();
    }

}
