/*
 * Models an Impression element. Its id attribute is read when the element opens, and its text is
 * stored as url when it closes. The Parcelable methods copy the id, then the url.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class Impression implements Parcelable, XmlElementHandler {
	public static final String TAG_IMPRESSION = "Impression";
	public static final String ATTR_ID = "id";

	public String impressionId;
	public String url;

	public Impression() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {
		if (localName.equals(TAG_IMPRESSION)) {
			// A missing id attribute leaves impressionId null.
			impressionId = attr.getValue(ATTR_ID);
		}
	}

	@Override
	public void onElementClosed(String localName, String content) {
		// Only the Impression close sets url, so text passed here under other names is dropped.
		if (localName.equals(TAG_IMPRESSION)) {
			url = content;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(impressionId);
		dest.writeString(url);
	}

	public static final Parcelable.Creator<Impression> CREATOR = new Parcelable.Creator<Impression>() {

		@Override
		public Impression createFromParcel(Parcel source) {
			return new Impression(source);
		}

		@Override
		public Impression[] newArray(int size) {
			return new Impression[size];
		}
	};

	/**
	 * Reads impressionId before url to match writeToParcel.
	 */
	private Impression(Parcel parcel) {
		impressionId = parcel.readString();
		url = parcel.readString();
	}
}
