/*
 * Holds three process-wide Boolean flags in static weak references, with set, get and free methods
 * for each and freeAll for the group. Because each value sits behind a WeakReference, a getter
 * returns null after its free method runs, after a set with null, or once the garbage collector
 * reclaims the object. Instances serve only as lifecycle observers, and all state is static and
 * shared. Fixed strings label the box and each flag.
 */
package com.zentania.app.lib.kickback.boxs;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public class Kickback_InterestWebtoon implements LifecycleObserver {

	/**
	 * All three start out wrapping false, so each getter returns false until it is set or freed.
	 */
	private static WeakReference<? extends Boolean>	webtoon = new WeakReference<>(false);
	private static WeakReference<? extends Boolean>	gameWebtoon = new WeakReference<>(false);
	private static WeakReference<? extends Boolean>	challengeWebtoon = new WeakReference<>(false);

	public static void setWebtoon(Boolean webtoon) {
		Kickback_InterestWebtoon.webtoon = new WeakReference<>(webtoon);
	}

	public static void setGame_webtoon(Boolean gameWebtoon) {
		Kickback_InterestWebtoon.gameWebtoon = new WeakReference<>(gameWebtoon);
	}

	public static void setChallenge_webtoon(Boolean challengeWebtoon) {
		Kickback_InterestWebtoon.challengeWebtoon = new WeakReference<>(challengeWebtoon);
	}

	public static Boolean getWebtoon() {
		return webtoon.get();
	}

	public static Boolean getGame_webtoon() {
		return gameWebtoon.get();
	}

	public static Boolean getChallenge_webtoon() {
		return challengeWebtoon.get();
	}

	public static void freeWebtoon() {
		webtoon.clear();
	}

	public static void freeGame_webtoon() {
		gameWebtoon.clear();
	}

	public static void freeChallenge_webtoon() {
		challengeWebtoon.clear();
	}

	public static void freeAll() {
		webtoon.clear();
		gameWebtoon.clear();
		challengeWebtoon.clear();
	}

	/**
	 * Registers this instance with the owner's lifecycle; registration does not touch the static
	 * flags.
	 */
	public void setLifecycleObserver(LifecycleOwner lifecycleOwner) {
		lifecycleOwner.getLifecycle().addObserver(this);
	}

	public LifecycleObserver getLifecycleObserver() {
		return this;
	}

	public static String getBoxName() {
		return "InterestWebtoon";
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
}
