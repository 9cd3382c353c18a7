/*
 * A SAX handler built in the constructor turns each listed attribute at a start tag, and each leaf
 * element's trimmed text at its end tag, into an XmlEvent. sendXMLInfo logs every event and passes
 * those with a non-empty value to applyEvent, which maps each element and attribute pair onto the
 * current MovieAd or onto the response version. doParser resets the shared state and runs parseXml
 * with that handler, and getResult returns the response that was filled. A tracking entry is built
 * in three steps: the event attribute creates it, the offset attribute sets its offset, and the
 * element text stores it on the ad.
 */
package com.d.a.b.parser;

import android.content.Context;

import com.ad.data.MovieAd;
import com.ad.data.MovieResponse;
import com.ad.data.TrackingData;
import com.ad.sdk.Logger;

import java.io.InputStream;
import java.util.Calendar;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Turns one VAST document into a single MovieAd, which is added to the MovieResponse at
 * endDocument when the document holds an ad. Every attribute and every leaf element's text
 * becomes an XmlEvent that is routed through sendXMLInfo.
 */
public class VastXmlParser extends XmlParser {
	/**
	 * Ad being built for the current document; null until ensureAdEntry creates it, and set back
	 * to null by doParser.
	 */
	private MovieAd adList;
	/**
	 * Created on the first parse and cleared, not replaced, on later ones, so every getResult call
	 * returns this same object.
	 */
	private MovieResponse result;
	private DefaultHandler handler;

	/**
	 * Name of the most recently started element. endElement compares it with the closing name, so
	 * text is emitted only for leaf elements: in <Linear><Duration>00:00:15</Duration></Linear>,
	 * closing Linear finds "Duration" here and emits nothing for Linear.
	 */
	private String elementName;
	private String endName;
	/**
	 * Holds only the text seen since the last start tag, because startElement replaces it.
	 */
	private StringBuffer textBuffer;

	/**
	 * Shared across the three events of one Tracking element; the event attribute must arrive
	 * first because it is what creates this object.
	 */
	private TrackingData currentTrack;
	private TrackingData breakawayTrack;

	/**
	 * Set at startDocument and used to log the elapsed milliseconds at endDocument, then reset to
	 * zero.
	 */
	private long startTime;

	public VastXmlParser() {
		super();

		startTime = 0;

		elementName = "";
		endName = "";

		textBuffer = new StringBuffer();

		handler = new DefaultHandler() {

			@Override
			public void startDocument() throws SAXException {
				startTime = Calendar.getInstance().getTimeInMillis();
				sendXMLInfo(new XmlEvent("startDocument", "", ""));
			}

			@Override
			public void endDocument() throws SAXException {
				sendXMLInfo(new XmlEvent("endDocument", "", ""));
			}

			@Override
			public void startElement(String uri, String localName,
					String name, Attributes attributes) throws SAXException {
				// A fresh buffer drops any parent text gathered before this child opened.
				textBuffer = new StringBuffer();
				elementName = name;
				// Tags are matched by their exact qualified name, and tags not listed here emit
				// only their text, at endElement.
				if ("VAST".equals(elementName)) {

					// getValue gives null for an absent attribute, and sendXMLInfo applies no
					// event whose value is null or empty.
					String version = attributes
							.getValue("version");
					sendXMLInfo(new XmlEvent(elementName,
							"version", version));

				} else if ("Ad".equals(elementName)) {

					// Created before the attributes are sent, so the id and sequence events
					// already have an ad to write to.
					ensureAdEntry();
					String ad_id = attributes
							.getValue("id");
					sendXMLInfo(new XmlEvent(elementName,
							"id", ad_id));

					String ad_sequence = attributes
							.getValue("sequence");
					sendXMLInfo(new XmlEvent(elementName,
							"sequence", ad_sequence));

				} else if ("adsystem".equals(elementName)) {
					String system_version = attributes
							.getValue("version");
					sendXMLInfo(new XmlEvent(elementName,
							"version", system_version));
				} else if ("Creative".equals(elementName)) {

					String creative_id = attributes
							.getValue("id");
					sendXMLInfo(new XmlEvent(elementName,
							"id", creative_id));
					String creative_sequence = attributes
							.getValue("sequence");
					sendXMLInfo(new XmlEvent(elementName,
							"sequence", creative_sequence));

				} else if ("Linear".equals(elementName)) {
					String skipoffset = attributes
							.getValue("skipoffset");
					sendXMLInfo(new XmlEvent(elementName,
							"skipoffset", skipoffset));

				} else if ("Tracking".equals(elementName)) {

					// The event attribute is sent before offset because applyEvent creates
					// currentTrack on event and only updates it on offset.
					String tracking_event = attributes
							.getValue("event");
					sendXMLInfo(new XmlEvent(elementName,
							"event", tracking_event));

					String tracking_offset = attributes
							.getValue("offset");
					sendXMLInfo(new XmlEvent(elementName,
							"offset", tracking_offset));
				} else if ("MediaFile".equals(elementName)) {
					String media_delivery = attributes
							.getValue("delivery");
					sendXMLInfo(new XmlEvent(elementName,
							"delivery", media_delivery));
					String media_type = attributes
							.getValue("type");
					sendXMLInfo(new XmlEvent(elementName,
							"type", media_type));
					String media_widht = attributes
							.getValue("width");
					sendXMLInfo(new XmlEvent(elementName,
							"width", media_widht));
					String media_height = attributes
							.getValue("height");
					sendXMLInfo(new XmlEvent(elementName,
							"height", media_height));
					String media_bitrate = attributes
							.getValue("bitrate");
					sendXMLInfo(new XmlEvent(elementName,
							"bitrate", media_bitrate));

				}
			}

			@Override
			public void endElement(String uri, String localName, String name)
					throws SAXException {
				endName = name;
				// Fires only when the closing tag is the last started element and its trimmed text
				// is not empty; a blank element sends nothing.
				if (elementName.equals(endName) && textBuffer != null
						&& textBuffer.toString().trim().getBytes().length > 0
						&& !"\n".equals(textBuffer.toString().trim())) {
					sendXMLInfo(new XmlEvent(elementName, "", textBuffer
							.toString().trim()));
				}

			}

			@Override
			public void characters(char[] ch, int start, int length)
					throws SAXException {
				// SAX may split one text node over several calls, so the pieces are appended
				// rather than replaced.
				textBuffer.append(charsToString(ch, start, length));

			}
		};
	}

	@Override
	public boolean doParser(Context context, InputStream instream)
			throws Exception {
		if (result == null)
			result = new MovieResponse();
		else
			result.clear();
		// Cleared so each document starts without an ad until an Ad element, Ad id or Error event
		// creates a new one.
		adList = null;

		return parseXml(instream, handler);
	}

	@Override
	public MovieResponse getResult() {
		return result;
	}

	public void sendXMLInfo(XmlEvent event) {
		// The startDocument and endDocument markers have an empty value, so they skip applyEvent
		// and reach only the logging branches below.
		if (event.value != null && !"".equals(event.value)) {
			if ("".equals(event.sub))
				Logger.d("☆main : " + event.main);
			else
				Logger.d("☆main : " + event.main + " /   sub : " + event.sub);

			Logger.d("Value : " + event.value);
			applyEvent(event);
		}

		Logger.d("\n");

		if ("startDocument".equals(event.main)) {

			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("☆☆☆☆☆☆☆☆☆☆☆☆☆Parsing start☆☆☆☆☆☆☆☆☆☆☆☆☆");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");

		} else if ("endDocument".equals(event.main)) {

			// Drops leftover text so the next parse starts with an empty buffer.
			textBuffer = new StringBuffer();
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("☆☆☆☆☆☆☆☆☆☆☆☆☆Parsing end☆☆☆☆☆☆☆☆☆☆☆☆☆");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("☆endDocument☆ GAP: "
					+ (Calendar.getInstance().getTimeInMillis() - startTime));
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");

			startTime = 0;
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");
			Logger.d("\n");

			// adList exists only when an Ad element, Ad id or Error event created it; a document
			// without one, such as an empty ad response, adds no ad.
			if(adList != null && adList.trackingSize() > 0)
			{
				for(int i = 0; i < adList.trackingSize(); i++)
				{
					TrackingData track = adList.getTrack(i);
					Logger.d(track.toString() + "\n");
				}
			}


			// The same adList object is added to the result, and doParser resets it before each parse.
			if(adList != null)
				result.addAdList(adList);
			Logger.d(result.toString());
		}

	}

	/**
	 * Only the Ad element start and the Ad id and Error branches call this. Every other branch
	 * expects the entry to exist already.
	 */
	private void ensureAdEntry() {
		if (adList == null)
			adList = new MovieAd();
	}

	/**
	 * Dispatches on the element name and then on the attribute name, where an empty sub means
	 * element text. Only the Ad id and Error branches create the ad; every other branch writes to
	 * adList as it stands.
	 */
	private void applyEvent(XmlEvent event) {

		String value = event.value;

		if ("VAST".equals(event.main)) {

			if ("version".equals(event.sub)) {

				result.setVersion(value);
			}

		} else if ("Ad".equals(event.main)) {

			if ("id".equals(event.sub)) {

				ensureAdEntry();
				adList.setId(value);
			} else if ("sequence".equals(event.sub)) {

				adList.setSequence(value);
			}

		} else if ("adsystem".equals(event.main)) {

			if (event.sub != null && !"".equals(event.sub)
					&& "version".equals(event.sub)) {
				adList.setAdsystem_version(value);
			}
		} else if ("AdTitle".equals(event.main)) {

			if (event.sub == null || "".equals(event.sub))
				adList.setAdtitle(value);
		} else if ("requestID".equals(event.main)) {

			if (event.sub == null || "".equals(event.sub))
				adList.setRequestid(value);
		} else if ("Error".equals(event.main)) {

			if (event.sub == null || "".equals(event.sub)) {
				ensureAdEntry();
				adList.setError(value);
			}
		} else if ("Impression".equals(event.main)) {

			if (event.sub == null || "".equals(event.sub))
				adList.getImpression().add(value);

		} else if ("Creative".equals(event.main)) {

			if ("id".equals(event.sub)) {
				adList.setCreative_id(value);
			} else if ("sequence".equals(event.sub)) {
				adList.setCreative_sequence(value);
			}

		} else if ("Linear".equals(event.main)) {

			if ("skipoffset".equals(event.sub))
				adList.setSkipoffset(value);
		} else if ("Duration".equals(event.main)) {

			if (event.sub == null || "".equals(event.sub))
				adList.setDuration(value);
		} else if ("Tracking".equals(event.main)) {

			if ("event".equals(event.sub)) {

				// Each event attribute starts a new track. The check flag is false only for a
				// "skip" event, in any letter case, and the send flag always starts false.
				currentTrack = new TrackingData();
				if("skip".equalsIgnoreCase(value) == false)
				{
					currentTrack.setCheck(true);
				}
				else
				{
					currentTrack.setCheck(false);
				}

				currentTrack.setSend(false);
				currentTrack.setEvent(value);
				Logger.d("trackingSize : " + adList.trackingSize());

			} else if ("offset".equals(event.sub))
				currentTrack.setOffset(value);
			else if (event.sub == null || "".equals(event.sub)) {
				// The element text completes the track and adds it to the ad, so a Tracking
				// element with blank text is never stored.
				currentTrack.setEvent_traking(value);
				adList.addTrack(currentTrack);
			}

		} else if ("Breakaway".equals(event.main)) {
			if (event.sub == null || "".equals(event.sub)) {
				// Each Breakaway text becomes its own track with check and send both false, added
				// to the ad's breakaway list.
				breakawayTrack = new TrackingData();
				breakawayTrack.setEvent_traking(value);
				breakawayTrack.setCheck(false);
				breakawayTrack.setSend(false);
				adList.getBreakaway().add(breakawayTrack);
			}
		} else if ("ClickThrough".equals(event.main)) {
			if (event.sub == null || "".equals(event.sub))
				adList.setClickthrough(value);
		} else if ("LinearType".equals(event.main)) {

			if (event.sub == null || "".equals(event.sub))
				adList.setLinearType(value);
		} else if ("ClickTracking".equals(event.main)) {
			if (event.sub == null || "".equals(event.sub))
				adList.getClicktracking().add(value);
		} else if ("Offset".equals(event.main)) {
			if (event.sub == null || "".equals(event.sub))
				adList.setOffset(value);
		} else if ("MediaFile".equals(event.main)) {

			// Attributes set the media properties and the element text sets the media source; each
			// further MediaFile calls the same setters again.
			if ("delivery".equals(event.sub))
				adList.setDelivery(value);
			else if ("type".equals(event.sub))
				adList.setType(value);
			else if ("width".equals(event.sub))
				adList.setWidth(value);
			else if ("height".equals(event.sub))
				adList.setHeight(value);
			else if ("bitrate".equals(event.sub))
				adList.setBitrate(value);
			else if (event.sub == null || "".equals(event.sub))
				adList.setMediafile_src(value);
		}
	}

	/**
	 * One parsed item: main is the element name or a document marker, sub is the attribute name or
	 * "" for text, and value is the data.
	 */
	public class XmlEvent {
		public String main;
		public String sub;
		public String value;

		public XmlEvent(String main, String sub, String value) {
			this.main = main;
			this.sub = sub;
			this.value = value;
		}
	}

}
