/*
 * Holds four process-wide Integer values in static fields, with set, get and free methods for each
 * and freeAll for the group. Defaults are 0, 1, 2 and 0. A free method sets its field to null, so
 * a caller that unboxes a getter's result to int after a free gets a NullPointerException.
 */
package com.zentania.app.lib.kickback.boxs;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

public class Kickback_Webtoon implements LifecycleObserver {

	/**
	 * Defaults apply only until a setter or free method runs; nothing here restores them.
	 */
	private static Integer	webtoon				= 0;
	private static Integer	gameWebtoon				= 1;
	private static Integer	challengeWebtoon		= 2;
	private static Integer	entry				= 0;

	public static void setWebtoon(Integer webtoon) {
		Kickback_Webtoon.webtoon = webtoon;
	}

	public static void setGame_webtoon(Integer gameWebtoon) {
		Kickback_Webtoon.gameWebtoon = gameWebtoon;
	}

	public static void setChallenge_webtoon(Integer challengeWebtoon) {
		Kickback_Webtoon.challengeWebtoon = challengeWebtoon;
	}

	public static void setEntry(Integer entry) {
		Kickback_Webtoon.entry = entry;
	}

	public static Integer getWebtoon() {
		return webtoon;
	}

	public static Integer getGame_webtoon() {
		return gameWebtoon;
	}

	public static Integer getChallenge_webtoon() {
		return challengeWebtoon;
	}

	public static Integer getEntry() {
		return entry;
	}

	public static void freeWebtoon() {
		webtoon = null;
	}

	public static void freeGame_webtoon() {
		gameWebtoon = null;
	}

	public static void freeChallenge_webtoon() {
		challengeWebtoon = null;
	}

	public static void freeEntry() {
		entry = null;
	}

	public static void freeAll() {
		webtoon				= null;
		gameWebtoon			= null;
		challengeWebtoon	= null;
		entry				= null;
	}

	/**
	 * Registering as an observer does not reset or free the static values.
	 */
	public void setLifecycleObserver(LifecycleOwner lifecycleOwner) {
		lifecycleOwner.getLifecycle().addObserver(this);
	}

	public LifecycleObserver getLifecycleObserver() {
		return this;
	}

	/**
	 * Returns "Webtoon", the same string as getWebtoonName, so the box name and that field name
	 * coincide.
	 */
	public static String getBoxName() {
		return "Webtoon";
	}

	public static String getWebtoonName() {
		return "Webtoon";
	}

	public static String getGame_webtoonName() {
		return "Game_webtoon";
	}

	public static String getChallenge_webtoonName() {
		return "Challenge_webtoon";
	}

	public static String getEntryName() {
		return "Entry";
	}
}
