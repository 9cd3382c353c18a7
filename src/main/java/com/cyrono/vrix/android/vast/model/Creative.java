/*
 * Models a Creative element. onElementOpened reads the sequence and AdID attributes, and childFor
 * builds the Linear that handles the nested Linear element. The Parcelable methods copy sequence,
 * adId and linear in that fixed order.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.util.StringUtil;
import com.cyrono.vrix.android.xml.XmlElementHandler;

public class Creative implements Parcelable, XmlElementHandler {
	public static final String TAG_CREATIVE = "Creative";
	public static final String ATTR_SEQUENCE = "sequence";
	public static final String ATTR_AD_ID = "AdID";

	public int sequence;
	public String adId;

	public Linear linear;
	public Extension extension;

	public Creative() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		// A second Linear element replaces the first; every other child name returns null.
		if (localName.equals("Linear")) {
			linear = new Linear();
			return linear;
		}

		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {
		if (localName.equals(TAG_CREATIVE)) {
			String attribute = attr.getValue(ATTR_SEQUENCE);
			// An absent or empty sequence keeps the int default of 0.
			if (!StringUtil.isEmpty(attribute)) {
				sequence = StringUtil.parseInt(attribute, 0);
			}
			// adId is assigned even when the attribute is missing, which leaves it null.
			adId = attr.getValue(ATTR_AD_ID);
		}
	}

	@Override
	public void onElementClosed(String localName, String content) {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(sequence);
		dest.writeString(adId);
		dest.writeParcelable(linear, flags);
	}

	public static final Parcelable.Creator<Creative> CREATOR = new Parcelable.Creator<Creative>() {

		@Override
		public Creative createFromParcel(Parcel source) {
			return new Creative(source);
		}

		@Override
		public Creative[] newArray(int size) {
			return new Creative[size];
		}
	};

	/**
	 * Fields must be read in the order sequence, adId, linear to match writeToParcel; linear comes
	 * back null if none was written.
	 */
	private Creative(Parcel parcel) {
		sequence = parcel.readInt();
		adId = parcel.readString();
		linear = parcel.readParcelable(getClass().getClassLoader());
	}
}
