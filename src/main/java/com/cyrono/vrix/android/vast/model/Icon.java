/*
 * Models an Icon element for parsing and parceling. onElementOpened reads its timing, position,
 * size, program and ratio attributes. childFor creates a StaticResource, IconClicks or
 * HtmlResource handler for each matching nested element. writeToParcel and the Parcel constructor
 * copy everything in one shared order.
 */
package com.cyrono.vrix.android.vast.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xml.sax.Attributes;

import com.cyrono.vrix.android.util.StringUtil;
import com.cyrono.vrix.android.vast.util.TimeOffsetParser;
import com.cyrono.vrix.android.xml.XmlElementHandler;

public class Icon implements Parcelable, XmlElementHandler {
	public static final String TAG_ICON = "Icon";

	public static final String ATTR_DURATION = "duration";
	public static final String ATTR_X_POSITION = "xPosition";
	public static final String ATTR_Y_POSITION = "yPosition";
	public static final String ATTR_WIDTH = "width";
	public static final String ATTR_HEIGHT = "height";
	public static final String ATTR_OFFSET = "offset";
	public static final String ATTR_PROGRAM = "program";
	public static final String ATTR_X_RATIO = "x_ratio";
	public static final String ATTR_Y_RATIO = "y_ratio";

	/**
	 * duration and offset hold TimeOffsetParser.parseToMillis results; each stays 0 when its
	 * attribute is absent or empty.
	 */
	public int duration;
	public int offset;
	public String xPosition, yPosition;
	public int width;
	public int height;
	public String program;
	public int xRatio, yRatio;

	public StaticResource staticResource;
	public IconClicks iconClicks;
	public HtmlResource htmlResource;

	public Icon() {}

	@Override
	public XmlElementHandler childFor(String localName) {
		// Each branch creates a fresh object, so a repeated child element replaces the earlier
		// one; names not listed return null.
		if (localName.equals("StaticResource")) {
			staticResource = new StaticResource();
			return staticResource;
		}
		if (localName.equals("IconClicks")) {
			iconClicks = new IconClicks();
			return iconClicks;
		}
		if (localName.equals("HTMLResource")) {
			htmlResource = new HtmlResource();
			return htmlResource;
		}

		return null;
	}

	@Override
	public void onElementOpened(String localName, Attributes attr) {
		if (localName.equals(TAG_ICON)) {
			String attribute = attr.getValue(ATTR_DURATION);
			// Emptiness checks guard only the two time attributes; the numeric ones below go
			// straight to StringUtil.parseInt with 0 passed as the default.
			if (!StringUtil.isEmpty(attribute)) {
				duration = TimeOffsetParser.parseToMillis(attribute);
			}
			attribute = attr.getValue(ATTR_OFFSET);
			if (!StringUtil.isEmpty(attribute)) {
				offset = TimeOffsetParser.parseToMillis(attribute);
			}
			// getValue returns null for a missing attribute, so xPosition, yPosition and program
			// can be null.
			xPosition = attr.getValue(ATTR_X_POSITION);
			yPosition = attr.getValue(ATTR_Y_POSITION);
			width = StringUtil.parseInt(attr.getValue(ATTR_WIDTH), 0);
			height = StringUtil.parseInt(attr.getValue(ATTR_HEIGHT), 0);
			program = attr.getValue(ATTR_PROGRAM);
			xRatio = StringUtil.parseInt(attr.getValue(ATTR_X_RATIO), 0);
			yRatio = StringUtil.parseInt(attr.getValue(ATTR_Y_RATIO), 0);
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
		// The write order differs from the order the fields are declared in: offset comes after
		// the ratios, and program comes after offset.
		dest.writeInt(duration);
		dest.writeString(xPosition);
		dest.writeString(yPosition);
		dest.writeInt(width);
		dest.writeInt(height);
		dest.writeInt(xRatio);
		dest.writeInt(yRatio);
		dest.writeInt(offset);
		dest.writeString(program);

		// Nested objects are written as static resource, then HTML resource, then clicks;
		// writeParcelable records null for a child that is absent.
		dest.writeParcelable(staticResource, flags);
		dest.writeParcelable(htmlResource, flags);
		dest.writeParcelable(iconClicks, flags);
	}

	public static final Parcelable.Creator<Icon> CREATOR = new Parcelable.Creator<Icon>() {

		@Override
		public Icon createFromParcel(Parcel source) {
			return new Icon(source);
		}

		@Override
		public Icon[] newArray(int size) {
			return new Icon[size];
		}
	};

	/**
	 * Every read must mirror writeToParcel line for line; moving a single int would shift every
	 * later value.
	 */
	private Icon(Parcel parcel) {
		duration = parcel.readInt();
		xPosition = parcel.readString();
		yPosition = parcel.readString();
		width = parcel.readInt();
		height = parcel.readInt();
		xRatio = parcel.readInt();
		yRatio = parcel.readInt();
		offset = parcel.readInt();
		program = parcel.readString();

		ClassLoader loader = getClass().getClassLoader();
		staticResource = parcel.readParcelable(loader);
		htmlResource = parcel.readParcelable(loader);
		iconClicks = parcel.readParcelable(loader);
	}
}
