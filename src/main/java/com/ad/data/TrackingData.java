/*
 * Holds one tracking entry: an event string, an offset, an event_traking value, and two booleans,
 * check and send. Every field has a default ("" or false), and clear() restores exactly those
 * defaults. toString() prints the three strings and then both flags.
 */
package com.ad.data;

public class TrackingData implements Clearable {
	private String event = "";
	private String offset = "";
	private String event_traking = "";
	/**
	 * Both flags start false and are changed only by their setters or reset by clear().
	 */
	private boolean check = false;
	private boolean send = false;
	public TrackingData() {
	}

	/** 
	 * @clear 객체 내용을 초기화
	 */
	@Override
	public void clear() {
		// Assigns the fields directly rather than through the setters, which gives the same values
		// as a new object.
		event = "";
		offset = "";
		event_traking = "";
		check = false;
		send = false;
	}
	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public String getEvent_traking() {
		return event_traking;
	}

	public void setEvent_traking(String event_traking) {
		this.event_traking = event_traking;
	}

	/** 
	 * toString()
	 * @return DataTracking Data에 대한 문자열 정보를 반환
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DataTracking {\n");
		sb.append("event : " + event +"\n");
		sb.append("offset : " + offset +"\n");
		sb.append("event_traking : " + event_traking +"\n");
		// The send flag is printed before check, the reverse of the field order, under the labels
		// isSend and isCheck.
		sb.append("isSend : " + send +"\n");
		sb.append("isCheck : " + check +"\n");
		sb.append("}\n");
		
		return sb.toString();
	}
	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public boolean isSend() {
		return send;
	}

	public void setSend(boolean send) {
		this.send = send;
	}



}
