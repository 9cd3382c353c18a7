/*
 * Holds the click-through and click-tracking children of a VideoClicks element, creating each one
 * when its tag is met and parcelling both as nested Parcelables. The element's own attributes and
 * text are ignored.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class VideoClicks implements Parcelable, XmlElementHandler {
	public ClickThrough clickThrough;
	public ClickTracking clickTracking;

	public static final String TAG_VIDEO_CLICKS = "VideoClicks";
	
	@Override
	public XmlElementHandler childFor(String name) {
		// A new object replaces any earlier one, so if a tag repeats, only the last ClickThrough
		// or ClickTracking is kept.
		if (name.equals("ClickThrough")) {
			clickThrough = new ClickThrough();
			return clickThrough;
		} else if (name.equals("ClickTracking")) {
			clickTracking = new ClickTracking();
			return clickTracking;
		}
		return null;
	}

	@Override
	public void onElementOpened(String name, Attributes attributes) {

	}

	@Override
	public void onElementClosed(String name, String characters) {
	}

	// for Parcelable
	
	public VideoClicks() {// noop
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order matches VideoClicks(Parcel): clickThrough first, then clickTracking.
		dest.writeParcelable(clickThrough, flags);
		dest.writeParcelable(clickTracking, flags);
	}

	public static final Parcelable.Creator<VideoClicks> CREATOR = new Parcelable.Creator<VideoClicks>() {
		public VideoClicks createFromParcel(Parcel in) {
			return new VideoClicks(in);
		}

		public VideoClicks[] newArray(int size) {
			return new VideoClicks[size];
		}
	};

	private VideoClicks(Parcel in) {
		// Both children are read with this class's loader, which must be able to load their
		// classes.
		ClassLoader ldr = getClass().getClassLoader();
		clickThrough = in.readParcelable(ldr);
		clickTracking = in.readParcelable(ldr);
	}
}
