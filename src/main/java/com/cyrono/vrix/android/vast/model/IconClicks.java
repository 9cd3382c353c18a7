/*
 * Groups the IconClickThrough and IconClickTracking children of an IconClicks element. childFor
 * creates each child handler when its element appears, and the Parcelable methods nest both
 * children as Parcelables, click-through first.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class IconClicks implements Parcelable, XmlElementHandler {
	public static final String TAG_ICON_CLICKS = "IconClicks";

	public IconClickThrough clickThrough;
	public IconClickTracking clickTracking;

	public IconClicks() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		// Each match replaces the previous object, so only the last IconClickThrough or
		// IconClickTracking is kept.
		if (localName.equals("IconClickThrough")) {
			clickThrough = new IconClickThrough();
			return clickThrough;
		}
		if (localName.equals("IconClickTracking")) {
			clickTracking = new IconClickTracking();
			return clickTracking;
		}
		return null;
	}

	/**
	 * Nothing is read from this element's attributes or text, so both callbacks are empty.
	 */
	@Override
	public void onElementOpened(String localName, Attributes attr) {}

	@Override
	public void onElementClosed(String localName, String content) {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(clickThrough, flags);
		dest.writeParcelable(clickTracking, flags);
	}

	public static final Parcelable.Creator<IconClicks> CREATOR = new Parcelable.Creator<IconClicks>() {

		@Override
		public IconClicks createFromParcel(Parcel source) {
			return new IconClicks(source);
		}

		@Override
		public IconClicks[] newArray(int size) {
			return new IconClicks[size];
		}
	};

	/**
	 * Both reads use this class's loader and follow the order of writeToParcel; a child that was
	 * never created reads back as null.
	 */
	private IconClicks(Parcel parcel) {
		ClassLoader loader = getClass().getClassLoader();
		clickThrough = parcel.readParcelable(loader);
		clickTracking = parcel.readParcelable(loader);
	}
}
