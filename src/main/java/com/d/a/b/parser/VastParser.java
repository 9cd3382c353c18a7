/*
 * Maps the "vast" object of a video ad response onto a MovieResponse: top-level version, ad_type
 * and use_ssp, then one MovieAd per element of the "ad" array. Each MovieAd is filled by walking a
 * fixed path of nested objects, inline to creatives to creative to linear. From linear the walk
 * branches to trackingevents, videoclicks and mediafiles. A missing level just leaves the deeper
 * fields unset. The response object is reused across calls and cleared first.
 */
package com.d.a.b.parser;

import android.content.Context;

import com.ad.data.MovieAd;
import com.ad.data.MovieResponse;
import com.ad.data.TrackingData;
import com.ad.sdk.Logger;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** 동영상 광고 파서
 */
public class VastParser extends BaseJsonParser {

	private MovieResponse vast; // vast 응답 데이터

	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {
		if (vast == null) vast = new MovieResponse();
		else vast.clear();

		String jsonString = readStream(is);
		Logger.ntlog("jsonToString : " + jsonString);
		JSONObject obj = new JSONObject(jsonString);
		JSONObject jsonRoot = getObjectOrNull(obj, "vast");

		// A missing or JSON-null "vast" returns false. Otherwise the method returns true even when
		// "ad" is absent or empty, and no error_code is read.
		if (jsonRoot == null || "".equals(jsonRoot)) {
			Logger.datalog(vast.toString());
			return false;
		}

		vast.setVersion(getStringOrEmpty(jsonRoot, "version"));
		vast.setAd_type(getStringOrEmpty(jsonRoot, "ad_type"));
		vast.setUse_ssp(getStringOrEmpty(jsonRoot, "use_ssp"));
		JSONArray jsonAdList = getArrayOrNull(jsonRoot, "ad");

		if (jsonAdList != null) {
			int adSize = jsonAdList.length();

			if (adSize > 0) {
				for (int index = 0; index < adSize; index++) {

					JSONObject jsonAd = getItemObject(jsonAdList, index);
					// A MovieAd is added for every array element, even when "inline" is missing;
					// in that case it carries only id and sequence.
					MovieAd movieAd = new MovieAd();
					movieAd.setId(getStringOrEmpty(jsonAd, "id"));
					movieAd.setSequence(getStringOrEmpty(jsonAd, "sequence"));

					JSONObject jsonInLine = getObjectOrNull(jsonAd, "inline");
					if (jsonInLine != null) {
						JSONObject jsonAdSystem = getObjectOrNull(jsonInLine, "adsystem");
						if (jsonAdSystem != null) {
							// Only the version is read from adsystem. A missing adsystem or
							// extensions object leaves adsystem_version or requestid unset.
							movieAd.setAdsystem_version(getStringOrEmpty(jsonAdSystem, "version"));
						}
						movieAd.setAdtitle(getStringOrEmpty(jsonInLine, "adtitle"));
						JSONObject jsonExtentions = getObjectOrNull(jsonInLine, "extensions");
						if (jsonExtentions != null) {
							movieAd.setRequestid(getStringOrEmpty(jsonExtentions, "requestid"));
						}
						movieAd.setError(getStringOrEmpty(jsonInLine, "error"));
						// Appends one entry per inline block, "" when "impression" is absent, so
						// the impression list gains an element even without an impression value.
						movieAd.getImpression().add(getStringOrEmpty(jsonInLine, "impression"));
						JSONObject jsonCreatives = getObjectOrNull(jsonInLine, "creatives");
						if (jsonCreatives != null) {
							// "creative", and likewise "mediafile", are read as single objects,
							// not arrays. An array in either place makes getJSONObject throw
							// JSONException.
							JSONObject jsonCreative = getObjectOrNull(jsonCreatives, "creative");
							if (jsonCreative != null) {
								movieAd.setCreative_id(getStringOrEmpty(jsonCreative, "id"));
								movieAd.setCreative_sequence(getStringOrEmpty(jsonCreative, "sequence"));
								JSONObject jsonLinear = getObjectOrNull(jsonCreative, "linear");
								if (jsonLinear != null) {
									movieAd.setSkipoffset(getStringOrEmpty(jsonLinear, "skipoffset"));
									movieAd.setDuration(getStringOrEmpty(jsonLinear, "duration"));

									JSONObject jsonTrackingEvents = getObjectOrNull(jsonLinear, "trackingevents");
									if (jsonTrackingEvents != null) {
										JSONArray jsonTrackingList = getArrayOrNull(jsonTrackingEvents, "tracking");

										if (jsonTrackingList != null) {
											int tSize = jsonTrackingList.length();

											if (tSize > 0) {
												// Trackings are added in array order. For events
												// start, skip and complete the check flags come out
												// true, false, true, and every track begins with
												// send false.
												for (int j = 0; j < tSize; j++) {
													TrackingData track = new TrackingData();
													JSONObject jTracking = getItemObject(jsonTrackingList, j);
													track.setEvent(getStringOrEmpty(jTracking, "event"));
													track.setEvent_traking(getStringOrEmpty(jTracking, "event_traking"));
													track.setOffset(getStringOrEmpty(jTracking, "offset"));
													// Skip을 제외하고 추적
													if (!"skip".equalsIgnoreCase(track.getEvent())) {
														track.setCheck(true);
													}
													else {
														track.setCheck(false);
													}
													track.setSend(false);
													movieAd.addTrack(track);
												}
											}
										}
									}

									JSONObject jsonVideoClicks = getObjectOrNull(jsonLinear, "videoclicks");
									if (jsonVideoClicks != null) {
										movieAd.setClickthrough(getStringOrEmpty(jsonVideoClicks, "clickthrough"));
										ArrayList<String> clickTs = new ArrayList<String>();
										// clicktracking is read as a single string and passed on
										// as a new one-element list.
										clickTs.add(getStringOrEmpty(jsonVideoClicks, "clicktracking"));
										movieAd.setClicktracking(clickTs);
										movieAd.setOffset(getStringOrEmpty(jsonVideoClicks, "offset"));
									}
									JSONObject jsonMediaFiles = getObjectOrNull(jsonLinear, "mediafiles");
									if (jsonMediaFiles != null) {
										JSONObject jsonMediaFile = getObjectOrNull(jsonMediaFiles, "mediafile");
										if (jsonMediaFile != null) {
											movieAd.setDelivery(getStringOrEmpty(jsonMediaFile, "delivery"));
											movieAd.setType(getStringOrEmpty(jsonMediaFile, "type"));
											movieAd.setWidth(getStringOrEmpty(jsonMediaFile, "width"));
											movieAd.setHeight(getStringOrEmpty(jsonMediaFile, "height"));
											movieAd.setBitrate(getStringOrEmpty(jsonMediaFile, "bitrate"));
											movieAd.setMediafile_src(getStringOrEmpty(jsonMediaFile, "mediafile_src"));
										}
									}
								}
							}
						}
					}
					// ListAD에 파싱된 AD 데이터 삽입
					vast.addAdList(movieAd);
				}
			}
		}
		Logger.datalog(vast.toString());
		return true;
	}

	@Override
	public Object getResult() {
		return vast;
	}

}
