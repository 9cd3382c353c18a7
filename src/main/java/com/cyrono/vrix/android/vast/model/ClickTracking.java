/*
 * Keeps the URL text of a ClickTracking element, taken when the element closes, and copies it
 * through a Parcel as one string.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class ClickTracking implements Parcelable, XmlElementHandler {
	public static final String TAG_CLICK_TRACKING = "ClickTracking";

	public String url;

	public ClickTracking() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {}

	@Override
	public void onElementClosed(String localName, String content) {
		// url is set only from the closing ClickTracking text; until that close arrives it stays
		// null.
		if (localName.equals(TAG_CLICK_TRACKING)) {
			url = content;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(url);
	}

	public static final Parcelable.Creator<ClickTracking> CREATOR = new Parcelable.Creator<ClickTracking>() {

		@Override
		public ClickTracking createFromParcel(Parcel source) {
			return new ClickTracking(source);
		}

		@Override
		public ClickTracking[] newArray(int size) {
			return new ClickTracking[size];
		}
	};

	/**
	 * Mirrors the single writeString in writeToParcel.
	 */
	private ClickTracking(Parcel parcel) {
		url = parcel.readString();
	}
}
