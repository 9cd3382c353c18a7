/*
 * Stores a webtoon id, a writer id and an owner flag in plain static fields shared by the whole
 * process, each with set, get and free methods. Unlike the reference-based boxes, values stay
 * until they are overwritten or freed, and all three start as null.
 */
package com.zentania.app.lib.kickback.boxs;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

public class Kickback_Sponsor implements LifecycleObserver {

	private static Long		webtoonId;
	private static Long		writerId;
	private static Boolean	owner;

	public static void setWebtoonId(Long webtoonId) {
		Kickback_Sponsor.webtoonId = webtoonId;
	}

	public static void setWriterId(Long writerId) {
		Kickback_Sponsor.writerId = writerId;
	}

	public static void setOwner(Boolean owner) {
		Kickback_Sponsor.owner = owner;
	}

	public static Long getWebtoonId() {
		return webtoonId;
	}

	public static Long getWriterId() {
		return writerId;
	}

	public static Boolean getOwner() {
		return owner;
	}

	public static void freeWebtoonId() {
		webtoonId = null;
	}

	public static void freeWriterId() {
		writerId = null;
	}

	public static void freeOwner() {
		owner = null;
	}

	/**
	 * Resets all three fields to null, the same state as before any setter ran.
	 */
	public static void freeAll() {
		webtoonId	 = null;
		writerId	 = null;
		owner		 = null;
	}

	public void setLifecycleObserver(LifecycleOwner lifecycleOwner) {
		lifecycleOwner.getLifecycle().addObserver(this);
	}

	public LifecycleObserver getLifecycleObserver() {
		return this;
	}

	/**
	 * Constant labels for the box and its fields; they do not depend on the stored values.
	 */
	public static String getBoxName() {
		return "Sponsor";
	}

	public static String getWebtoonIdName() {
		return "WebtoonId";
	}

	public static String getWriterIdName() {
		return "WriterId";
	}

	public static String getOwnerName() {
		return "Owner";
	}
}
