/*
 * Models one VAST Ad element. It is filled from SAX callbacks during parsing, then passed between
 * Android components as a Parcelable. onElementOpened reads the id and sequence attributes, and
 * childFor creates the nested InLine that handles that subtree. The Parcel constructor reads the
 * fields back in the same order writeToParcel writes them.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.util.StringUtil;
import com.cyrono.vrix.android.xml.XmlElementHandler;

public class Ad implements Parcelable, XmlElementHandler {
	public static final String TAG_AD = "Ad";
	public static final String ATTR_ID = "id";
	public static final String ATTR_SEQUENCE = "sequence";

	public String adId;
	public int sequence;

	public InLine inLine;

	public Ad() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		// Each InLine element replaces any earlier one, so only the last is kept; every other
		// child name returns null.
		if (localName.equals("InLine")) {
			inLine = new InLine();
			return inLine;
		}
		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {
		if (localName.equals(TAG_AD)) {
			String attribute = attr.getValue(ATTR_ID);
			adId = attribute;

			attribute = attr.getValue(ATTR_SEQUENCE);
			// A missing or empty sequence leaves the field at its int default of 0, and
			// StringUtil.parseInt is not called.
			if (!StringUtil.isEmpty(attribute)) {
				sequence = StringUtil.parseInt(attribute, 0);
			}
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
		dest.writeString(adId);
		dest.writeInt(sequence);
		dest.writeParcelable(inLine, flags);
	}

	public static final Parcelable.Creator<Ad> CREATOR = new Parcelable.Creator<Ad>() {

		@Override
		public Ad createFromParcel(Parcel source) {
			return new Ad(source);
		}

		@Override
		public Ad[] newArray(int size) {
			return new Ad[size];
		}
	};

	private Ad(Parcel parcel) {
		adId = parcel.readString();
		sequence = parcel.readInt();
		inLine = parcel.readParcelable(getClass().getClassLoader());
	}
}
