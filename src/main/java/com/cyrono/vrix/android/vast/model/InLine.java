/*
 * Models an InLine element. childFor routes each child: AdSystem and Impression get their own
 * objects, Creative elements are appended to a list, and AdTitle and Creatives return the InLine
 * itself. onElementClosed then keeps the title text. The Parcelable methods copy adSystem,
 * adTitle, impression and creatives in that order.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class InLine implements Parcelable, XmlElementHandler {
	public static final String TAG_IN_LINE = "InLine";

	public static final String TAG_AD_TITLE = "AdTitle";
	public static final String TAG_CREATIVES = "Creatives";

	public AdSystem adSystem;
	public String adTitle;
	public Impression impression;
	public List<Creative> creatives;

	public InLine() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		// A repeated AdSystem or Impression element overwrites the earlier object, so the last one
		// wins.
		if (localName.equals(AdSystem.TAG_AD_SYSTEM)) {
			adSystem = new AdSystem();
			return adSystem;
		}
		// text-only and wrapper elements are handled by this object itself
		if (localName.equals(TAG_AD_TITLE)) {
			return this;
		}

		if (localName.equals(Impression.TAG_IMPRESSION)) {
			impression = new Impression();
			return impression;
		}

		if (localName.equals(TAG_CREATIVES)) {
			return this;
		}

		if (localName.equals(Creative.TAG_CREATIVE)) {
			// The list is created on first use, so creatives stays null when no Creative element
			// appears; otherwise it keeps the creatives in document order.
			if (creatives == null) {
				creatives = new ArrayList<Creative>();
			}
			Creative creative = new Creative();
			creatives.add(creative);
			return creative;
		}

		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {
	}

	@Override
	public void onElementClosed(String localName, String content) {
		if (localName.equals(TAG_AD_TITLE)) {
			// Only AdTitle text is stored; closing Creatives has no effect.
			adTitle = content;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(adSystem, flags);
		dest.writeString(adTitle);
		dest.writeParcelable(impression, flags);
		dest.writeTypedList(creatives);
	}

	public static final Parcelable.Creator<InLine> CREATOR = new Parcelable.Creator<InLine>() {

		@Override
		public InLine createFromParcel(Parcel source) {
			return new InLine(source);
		}

		@Override
		public InLine[] newArray(int size) {
			return new InLine[size];
		}
	};

	private InLine(Parcel parcel) {
		ClassLoader loader = getClass().getClassLoader();
		adSystem = parcel.readParcelable(loader);
		adTitle = parcel.readString();
		impression = parcel.readParcelable(loader);
		// A fresh list is created before readTypedList, so after a round trip creatives is empty
		// rather than null, even when none were parsed.
		creatives = new ArrayList<Creative>();
		parcel.readTypedList(creatives, Creative.CREATOR);
	}
}
