/*
 * Holds optional demographic values that the host app sets through BuzzAd.getUserProfile and that
 * OfferWallActivity reads when building the request. The setters normalize missing input to "" or
 * 0; those values mean unset, and unset fields are left out of the query.
 */
package com.zenvitec.buzzad.sdk;

public class UserProfile {

	private String gender;
	private int birthYear;
	private String region;
	
	/**
	 * These are suggested values only: setGender accepts any non-blank string.
	 */
	public static final String USER_GENDER_MALE = "M";
	public static final String USER_GENDER_FEMALE = "F";
	
	public UserProfile() {
		this.gender = "";
		this.birthYear = 0;
		this.region = "";
	}
	
	public void setGender(String gender) {
		// Null and whitespace-only input are stored as "". Other values are stored untrimmed, so "
		// M " keeps its spaces.
		if (gender == null || gender.trim().equals("")) {
			this.gender = "";
		}
		else {
			this.gender = gender;
		}
	}
	
	public void setBirthYear(int birthYear) {
		// Zero and negative years both become 0, so -5 is stored as 0 and the year is not sent.
		if (birthYear <= 0) {
			this.birthYear = 0;
		}
		else {
			this.birthYear = birthYear;
		}
	}
	
	public void setRegion(String region) {
		if (region == null || region.trim().equals("")) {
			this.region = "";
		}
		else {
			this.region = region;
		}
	}
	
	String getGender() {
		return this.gender;
	}
	
	int getBirthYear() {
		return this.birthYear;
	}
	
	String getRegion() {
		return this.region;
	}
}
