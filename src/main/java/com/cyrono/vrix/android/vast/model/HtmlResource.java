/*
 * Holds the text of an HTMLResource element, set when the element closes, and moves it through a
 * Parcel as one string.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.xml.XmlElementHandler;

public class HtmlResource implements Parcelable, XmlElementHandler {
	public static final String TAG_HTML_RESOURCE = "HTMLResource";

	public String content;

	public HtmlResource() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {}

	@Override
	public void onElementClosed(String localName, String content) {
		// The parameter shadows the field, so this.content is needed to store the element text.
		if (localName.equals(TAG_HTML_RESOURCE)) {
			this.content = content;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(content);
	}

	public static final Parcelable.Creator<HtmlResource> CREATOR = new Parcelable.Creator<HtmlResource>() {

		@Override
		public HtmlResource createFromParcel(Parcel source) {
			return new HtmlResource(source);
		}

		@Override
		public HtmlResource[] newArray(int size) {
			return new HtmlResource[size];
		}
	};

	/**
	 * Unlike the other model classes, this constructor is protected rather than private; it reads
	 * the one string that writeToParcel wrote.
	 */
	protected HtmlResource(Parcel parcel) {
		content = parcel.readString();
	}
}
