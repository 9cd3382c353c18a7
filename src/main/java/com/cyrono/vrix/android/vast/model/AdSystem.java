/*
 * Holds the AdSystem element. Its version attribute is taken when the element opens and its text
 * when the element closes, and both strings travel through a Parcel in the order version, then
 * systemName.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class AdSystem implements Parcelable, XmlElementHandler {
	public static final String TAG_AD_SYSTEM = "AdSystem";
	public static final String ATTR_VERSION = "version";

	public String version;
	public String systemName;

	public AdSystem() {}

	/**
	 * No children are modelled, so null is returned for every name.
	 */
	@Override
	public XmlElementHandler childFor(String localName) {
		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {
		if (localName.equals(TAG_AD_SYSTEM)) {
			version = attr.getValue(ATTR_VERSION);
		}
	}

	@Override
	public void onElementClosed(String localName, String content) {
		// The content argument carries the element's text, which becomes systemName; closes under
		// other names are ignored.
		if (localName.equals(TAG_AD_SYSTEM)) {
			systemName = content;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(version);
		dest.writeString(systemName);
	}

	public static final Parcelable.Creator<AdSystem> CREATOR = new Parcelable.Creator<AdSystem>() {

		@Override
		public AdSystem createFromParcel(Parcel source) {
			return new AdSystem(source);
		}

		@Override
		public AdSystem[] newArray(int size) {
			return new AdSystem[size];
		}
	};

	/**
	 * Reads version before systemName to mirror writeToParcel; swapping either side would swap the
	 * two values.
	 */
	private AdSystem(Parcel parcel) {
		version = parcel.readString();
		systemName = parcel.readString();
	}
}
