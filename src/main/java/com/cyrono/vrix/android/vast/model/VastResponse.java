/*
 * Root model of a VAST document, filled by element callbacks. The VAST opening tag supplies
 * version, each Ad element appends a new Ad to ads, and the Error element's text lands in error.
 * The whole tree then goes through a Parcel.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.cyrono.vrix.android.xml.XmlElementHandler;

import org.xml.sax.Attributes;

public class VastResponse implements Parcelable, XmlElementHandler {
	
    public String version;
    public List<Ad> ads;
    public String error;
    
    public static final String TAG_VAST = "VAST";
    public static final String ATTR_VERSION = "version";
    

    @Override
    public XmlElementHandler childFor(String name) {
		// Each Ad element appends a fresh entry, so ads keeps document order. The list is created
		// on first use and stays null if no Ad appears.
		if (name.equals("Ad")) {
			if (ads == null) {
				ads = new ArrayList<Ad>();
			}
			Ad ad = new Ad();
			ads.add(ad);
			return ad;
		}

		// Returning this makes the Error element report back here, so onElementClosed can store
		// its text.
		if (name.equals("Error")) {
    		return this;
    	}
		return null;
	}

	@Override
	public void onElementOpened(String name, Attributes attributes) {
		if (name.equals(TAG_VAST)) {
			version = attributes.getValue(ATTR_VERSION);
		}
	}

	@Override
	public void onElementClosed(String name, String characters) {
		if ("Error".equals(name)) {
			error = characters;
		}
	}
	
	// Parcelable
	
	public VastResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(version);
		dest.writeTypedList(ads);		
		dest.writeString(error);
	}
	
	public static final Parcelable.Creator<VastResponse> CREATOR = new Parcelable.Creator<VastResponse>() {
		public VastResponse createFromParcel(Parcel in) {
			return new VastResponse(in);
		}

		public VastResponse[] newArray(int size) {
			return new VastResponse[size];
		}
	};
	
	private VastResponse(Parcel in) {
		version = in.readString();
		// A list is always assigned before reading, so after a round trip ads is never null, even
		// if it was null when written.
		ads = new ArrayList<Ad>();
		in.readTypedList(ads, Ad.CREATOR);
		error = in.readString();		
	}	
}
