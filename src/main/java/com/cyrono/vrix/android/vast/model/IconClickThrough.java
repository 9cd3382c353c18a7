/*
 * Keeps the text of an IconClickThrough element as url, set when the element closes, and
 * round-trips that one string through a Parcel.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class IconClickThrough implements Parcelable, XmlElementHandler {
	public static final String TAG_ICON_CLICK_THROUGH = "IconClickThrough";

	public String url;

	public IconClickThrough() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		// No nested elements are modelled, so every name gets null.
		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {}

	@Override
	public void onElementClosed(String localName, String content) {
		// Text closing under any other name is ignored, leaving url unchanged.
		if (localName.equals(TAG_ICON_CLICK_THROUGH)) {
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

	public static final Parcelable.Creator<IconClickThrough> CREATOR = new Parcelable.Creator<IconClickThrough>() {

		@Override
		public IconClickThrough createFromParcel(Parcel source) {
			return new IconClickThrough(source);
		}

		@Override
		public IconClickThrough[] newArray(int size) {
			return new IconClickThrough[size];
		}
	};

	/**
	 * Reads back the lone string; a null url stays null.
	 */
	private IconClickThrough(Parcel parcel) {
		url = parcel.readString();
	}
}
