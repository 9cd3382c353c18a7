/*
 * Keeps the URL text of a ClickThrough element, set when the element closes, and copies it through
 * a Parcel as a single string.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class ClickThrough implements Parcelable, XmlElementHandler {
	public static final String TAG_CLICK_THROUGH = "ClickThrough";

	public String url;

	public ClickThrough() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {}

	@Override
	public void onElementClosed(String localName, String content) {
		// Only the ClickThrough close is taken, so text passed here for any other element name is
		// dropped.
		if (localName.equals(TAG_CLICK_THROUGH)) {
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

	public static final Parcelable.Creator<ClickThrough> CREATOR = new Parcelable.Creator<ClickThrough>() {

		@Override
		public ClickThrough createFromParcel(Parcel source) {
			return new ClickThrough(source);
		}

		@Override
		public ClickThrough[] newArray(int size) {
			return new ClickThrough[size];
		}
	};

	/**
	 * Reads the one string written by writeToParcel; a null url round-trips as null.
	 */
	private ClickThrough(Parcel parcel) {
		url = parcel.readString();
	}
}
