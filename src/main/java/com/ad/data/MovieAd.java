/*
 * Holds one video ad as nineteen String fields plus four lists: impression and click-tracking URLs
 * as Strings, and breakaway and tracking entries as TrackingData. The two String lists and
 * breakaways are exposed directly through getters and setters, so callers share and mutate the
 * stored list objects. trackings has no getter or setter and is reached only through trackingSize,
 * getTrack, addTrack and removeTrack. clear blanks every String field and empties all four lists
 * in place, and toString prints the scalar fields, the two String lists and then each TrackingData
 * entry on its own line.
 */
package com.ad.data;

import java.util.ArrayList;

/**
 * Movie 광고 정보 
 */
public class MovieAd  implements Clearable {
	
	private String adId;
	private String sequence;
	private String adsystemVersion;
	private String adTitle;
	private String requestId;
	private String error;
	private String creativeId;
	private String creativeSequence;
	private String skipOffset;
	private String duration;
	private String clickThrough;
	private String offset;
	private String delivery;
	private String type;
	private String width;
	private String height;
	private String bitrate;
	private String mediaFileSrc;
	private String linearType;
	/**
	 * The String lists start empty rather than null, which clear and toString rely on, since clear
	 * calls clear() on them without a null check.
	 */
	private ArrayList<String> impressions = new ArrayList<String>();
	private ArrayList<String> clickTrackings = new ArrayList<String>();
	
	/**
	 * breakaways can be replaced through setBreakaway, but trackings has no setter, so it always
	 * holds the list built in the constructor.
	 */
	private ArrayList<TrackingData> breakaways = new ArrayList<TrackingData>();
	private ArrayList<TrackingData> trackings = new ArrayList<TrackingData>();
	
	/**
	 * Replaces the lists made by the field initializers with new empty ones, so every instance
	 * starts with four empty, non-null lists.
	 */
	public MovieAd() {
		this.clickTrackings = new ArrayList<String>();
		this.impressions = new ArrayList<String>();
		this.trackings = new ArrayList<TrackingData>();
		this.breakaways = new ArrayList<TrackingData>();
	}
	
	/**
	 * impression and clicktracking use ArrayList.toString, so two URLs print as "[u1, u2]" on one
	 * line. breakaway and trackingList entries follow, one TrackingData.toString per line.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataMovieAD {\n");
        sb.append("id : ").append(this.adId).append("\n");
        sb.append("sequence : ").append(this.sequence).append("\n");
        sb.append("adsystem_version : ").append(this.adsystemVersion).append("\n");
        sb.append("adtitle : ").append(this.adTitle).append("\n");
        sb.append("requestid : ").append(this.requestId).append("\n");
        sb.append("error : ").append(this.error).append("\n");
        sb.append("impression : ").append(this.impressions).append("\n");
        sb.append("creative_id : ").append(this.creativeId).append("\n");
        sb.append("creative_sequence : ").append(this.creativeSequence).append("\n");
        sb.append("skipoffset : ").append(this.skipOffset).append("\n");
        sb.append("duration : ").append(this.duration).append("\n");
        sb.append("clickthrough : ").append(this.clickThrough).append("\n");
        sb.append("clicktracking : ").append(this.clickTrackings).append("\n");
        sb.append("offset : ").append(this.offset).append("\n");
        sb.append("delivery : ").append(this.delivery).append("\n");
        sb.append("type : ").append(this.type).append("\n");
        sb.append("width : ").append(this.width).append("\n");
        sb.append("height : ").append(this.height).append("\n");
        sb.append("bitrate : ").append(this.bitrate).append("\n");
        sb.append("mediafile_src : ").append(this.mediaFileSrc).append("\n");
        sb.append("linearType : ").append(this.linearType).append("\n");
		
        sb.append("breakaway : \n");
        // Only breakaways is guarded against null here, because setBreakaway can store null. An
        // empty list just leaves the "breakaway :" header with nothing under it.
        if(this.breakaways != null && this.breakaways.size() > 0){
            for(int inx = 0;inx<this.breakaways.size();inx++){
            	TrackingData oh = this.breakaways.get(inx);
            	sb.append(oh.toString() + "\n");
            }
        }
        sb.append("trackingList : \n");
        if(this.trackings != null && this.trackingSize() > 0){
            for(int inx = 0;inx<this.trackingSize();inx++){
            	TrackingData oh = this.getTrack(inx);
            	sb.append(oh.toString() + "\n");
            }
        }
        
		sb.append("}\n");
		
		return sb.toString();
	}


	/**
	 * Empties the lists in place instead of replacing them, so a list that a caller passed to
	 * setImpression, setClicktracking or setBreakaway, or got from a getter, is emptied for that
	 * caller too. clear expects all three settable lists to be non-null.
	 */
	@Override
	public void clear(){
		setId(""); 
	    setSequence(""); 
	    setAdsystem_version(""); 
	    setAdtitle(""); 
	    setRequestid(""); 
	    setError(""); 
	    getImpression().clear();
	    setOffset(""); 
	    setCreative_id(""); 
	    setCreative_sequence(""); 
	    setSkipoffset(""); 
	    setDuration(""); 
	    setClickthrough(""); 
	    getClicktracking().clear();
	    setOffset(""); 
	    setDelivery(""); 
	    setType(""); 
	    setWidth(""); 
	    setHeight(""); 
	    setBitrate(""); 
	    getBreakaway().clear();
	    setMediafile_src("");
        // Skipping the call when trackings is already empty gives the same result as calling
        // clear() on it.
        if(this.trackingSize() > 0){
        	this.trackings.clear();
        }
        setLinearType("");
	}
	
	/**
	 * The tracking accessors are the only way to reach trackings, so toString and clear go through
	 * them.
	 */
	public int trackingSize(){
		return this.trackings.size();
	}
	
	/**
	 * Throws IndexOutOfBoundsException unless 0 <= index < trackingSize().
	 */
	public TrackingData getTrack(int index){
		return this.trackings.get(index);
	}
	
	/**
	 * Returns the size after the add, so the first entry added to an empty list returns 1.
	 */
	public int addTrack(TrackingData oh){
		this.trackings.add(oh);
		return this.trackingSize();
	}
	
	/**
	 * Shifts later entries down by one, so removing index 0 from [a, b, c] returns a and leaves b
	 * at index 0.
	 */
	public TrackingData removeTrack(int index){
		return this.trackings.remove(index);
	}
	
	public String getId() {
		return adId;
	}

	public void setId(String id) {
		this.adId = id;
	}
	public String getSequence() {
		return sequence;
	}
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}
	public String getAdsystem_version() {
		return adsystemVersion;
	}
	public void setAdsystem_version(String adsystem_version) {
		this.adsystemVersion = adsystem_version;
	}
	public String getAdtitle() {
		return adTitle;
	}
	public void setAdtitle(String adtitle) {
		this.adTitle = adtitle;
	}
	public String getRequestid() {
		return requestId;
	}
	public void setRequestid(String requestid) {
		this.requestId = requestid;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	
	/**
	 * Returns the stored list itself, so adding to the result changes this ad.
	 */
	public ArrayList<String> getImpression() {
		return impressions;
	}
	/**
	 * Keeps the caller's reference without copying it, and a null passed here makes the next clear
	 * throw NullPointerException.
	 */
	public void setImpression(ArrayList<String> impression) {
		this.impressions = impression;
	}
	public String getCreative_id() {
		return creativeId;
	}
	public void setCreative_id(String creative_id) {
		this.creativeId = creative_id;
	}
	public String getCreative_sequence() {
		return creativeSequence;
	}
	public void setCreative_sequence(String creative_sequence) {
		this.creativeSequence = creative_sequence;
	}
	public String getSkipoffset() {
		return skipOffset;
	}
	public void setSkipoffset(String skipoffset) {
		this.skipOffset = skipoffset;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getClickthrough() {
		return clickThrough;
	}
	public void setClickthrough(String clickthrough) {
		this.clickThrough = clickthrough;
	}
	public ArrayList<String> getClicktracking() {
		return clickTrackings;
	}
	public void setClicktracking(ArrayList<String> clicktracking) {
		this.clickTrackings = clicktracking;
	}
	public String getOffset() {
		return offset;
	}
	public void setOffset(String offset) {
		this.offset = offset;
	}
	public String getDelivery() {
		return delivery;
	}
	public void setDelivery(String delivery) {
		this.delivery = delivery;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getBitrate() {
		return bitrate;
	}
	public void setBitrate(String bitrate) {
		this.bitrate = bitrate;
	}
	public String getMediafile_src() {
		return mediaFileSrc;
	}
	public void setMediafile_src(String mediafile_src) {
		this.mediaFileSrc = mediafile_src;
	}
	public ArrayList<TrackingData> getBreakaway() {
		return breakaways;
	}
	/**
	 * Keeps the given reference, so later changes to that list by the caller show up in toString,
	 * and clear empties it.
	 */
	public void setBreakaway(ArrayList<TrackingData> breakaway) {
		this.breakaways = breakaway;
	}
	public String getLinearType() {
		return linearType;
	}
	public void setLinearType(String linearType) {
		this.linearType = linearType;
	}

}
