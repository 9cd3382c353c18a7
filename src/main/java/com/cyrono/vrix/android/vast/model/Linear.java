/*
 * Models a Linear creative. onElementOpened reads skipoffset and clicktype, and onElementClosed
 * converts the Duration text. childFor builds Tracking, MediaFile and Icon objects into lists
 * created on first use, plus a single VideoClicks. The wrapper names TrackingEvents, MediaFiles
 * and Icons, and the text element Duration, return this object rather than a new handler.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.util.StringUtil;
import com.cyrono.vrix.android.vast.util.TimeOffsetParser;
import com.cyrono.vrix.android.xml.XmlElementHandler;

public class Linear implements Parcelable, XmlElementHandler {
	public static final String TAG_LINEAR = "Linear";
	public static final String ATTR_SKIPOFFSET = "skipoffset";
	public static final String ATTR_CLICKTYPE = "clicktype";

	public static final String TAG_DURATION = "Duration";
	public static final String TAG_TRACKING_EVENTS = "TrackingEvents";
	public static final String TAG_MEDIA_FILES = "MediaFiles";
	public static final String TAG_ICONS = "Icons";

	/**
	 * skipOffset and duration hold values from TimeOffsetParser.parseToMillis; skipOffset stays 0
	 * when its attribute is absent or empty.
	 */
	public int skipOffset;
	public int duration;
	public String clickType;

	public List<Tracking> trackings;
	public VideoClicks videoClicks;
	public List<MediaFile> mediaFiles;
	public List<Icon> icons;

	public Linear() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		// text-only and wrapper elements are handled by this object itself
		if (localName.equals(TAG_DURATION)) {
			return this;
		}
		if (localName.equals(TAG_TRACKING_EVENTS)) {
			return this;
		}
		// Each Tracking is appended in document order; the list exists only once a Tracking
		// element has been seen.
		if (localName.equals("Tracking")) {
			if (trackings == null) {
				trackings = new ArrayList<Tracking>();
			}
			Tracking event = new Tracking();
			trackings.add(event);
			return event;
		}
		if (localName.equals("VideoClicks")) {
			videoClicks = new VideoClicks();
			return videoClicks;
		}
		if (localName.equals(TAG_MEDIA_FILES)) {
			return this;
		}
		// MediaFile entries accumulate in document order, in a list created on first use.
		if (localName.equals("MediaFile")) {
			if (mediaFiles == null) {
				mediaFiles = new ArrayList<MediaFile>();
			}
			MediaFile mediaFile = new MediaFile();
			mediaFiles.add(mediaFile);
			return mediaFile;
		}
		if (localName.equals(TAG_ICONS)) {
			return this;
		}
		// Icon entries are collected the same way; unknown names fall through to null below.
		if (localName.equals(Icon.TAG_ICON)) {
			if (icons == null) {
				icons = new ArrayList<Icon>();
			}
			Icon icon = new Icon();
			icons.add(icon);
			return icon;
		}

		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {
		if (localName.equals(TAG_LINEAR)) {
			String attribute = attr.getValue(ATTR_SKIPOFFSET);
			if (!StringUtil.isEmpty(attribute)) {
				skipOffset = TimeOffsetParser.parseToMillis(attribute);
			}
			attribute = attr.getValue(ATTR_CLICKTYPE);
			// An empty clicktype is skipped, so clickType stays null instead of becoming an empty
			// string.
			if (!StringUtil.isEmpty(attribute)) {
				clickType = attribute;
			}
		}
	}

	@Override
	public void onElementClosed(String localName, String content) {
		// Unlike skipoffset, the Duration text is passed to parseToMillis without an emptiness
		// check.
		if (localName.equals(TAG_DURATION)) {
			duration = TimeOffsetParser.parseToMillis(content);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor: two ints, clickType, then trackings, videoClicks,
		// mediaFiles and icons.
		dest.writeInt(skipOffset);
		dest.writeInt(duration);
		dest.writeString(clickType);
		// writeTypedList accepts a null list, so lists that parsing never created can still be
		// written.
		dest.writeTypedList(trackings);
		dest.writeParcelable(videoClicks, flags);
		dest.writeTypedList(mediaFiles);
		dest.writeTypedList(icons);
	}

	public static final Parcelable.Creator<Linear> CREATOR = new Parcelable.Creator<Linear>() {

		@Override
		public Linear createFromParcel(Parcel source) {
			return new Linear(source);
		}

		@Override
		public Linear[] newArray(int size) {
			return new Linear[size];
		}
	};

	private Linear(Parcel parcel) {
		skipOffset = parcel.readInt();
		duration = parcel.readInt();
		clickType = parcel.readString();
		// Each list is created before readTypedList fills it, so after a round trip trackings,
		// mediaFiles and icons are empty lists, never null, even if they were null when written.
		trackings = new ArrayList<Tracking>();
		parcel.readTypedList(trackings, Tracking.CREATOR);
		videoClicks = parcel.readParcelable(getClass().getClassLoader());
		mediaFiles = new ArrayList<MediaFile>();
		parcel.readTypedList(mediaFiles, MediaFile.CREATOR);
		icons = new ArrayList<Icon>();
		parcel.readTypedList(icons, Icon.CREATOR);
	}
}
