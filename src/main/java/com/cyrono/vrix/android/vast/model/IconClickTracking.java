/*
 * Keeps the text of an IconClickTracking element as url, set when the element closes, and passes
 * that one string through a Parcel.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class IconClickTracking implements Parcelable, XmlElementHandler {
	public static final String TAG_ICON_CLICK_TRACKING = "IconClickTracking";

	public String url;

	public IconClickTracking() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		// Answers null for every name because this element has no modelled children.
		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {}

	@Override
	public void onElementClosed(String localName, String content) {
		// url is assigned only when this element itself closes; until then it is null.
		if (localName.equals(TAG_ICON_CLICK_TRACKING)) {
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

	public static final Parcelable.Creator<IconClickTracking> CREATOR = new Parcelable.Creator<IconClickTracking>() {

		@Override
		public IconClickTracking createFromParcel(Parcel source) {
			return new IconClickTracking(source);
		}

		@Override
		public IconClickTracking[] newArray(int size) {
			return new IconClickTracking[size];
		}
	};

	/**
	 * Must read exactly the one string that writeToParcel writes.
	 */
	private IconClickTracking(Parcel parcel) {
		url = parcel.readString();
	}
}
