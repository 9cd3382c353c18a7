/*
 * Keeps one process-wide NotificationSetting behind a static SoftReference, with set, get and free
 * methods and a fixed box name. getStatus returns null before any set, after freeStatus or
 * freeAll, or when the collector reclaims the object under memory pressure.
 */
package com.zentania.app.lib.kickback.boxs;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.zentania.app.remote.model.user.NotificationSetting;

import java.lang.ref.SoftReference;

public class Kickback_Notification implements LifecycleObserver {

	private static SoftReference<? extends NotificationSetting> status = new SoftReference<>(null);

	public static void setStatus(NotificationSetting status) {
		Kickback_Notification.status = new SoftReference<>(status);
	}

	public static NotificationSetting getStatus() {
		return status.get();
	}

	public static void freeStatus() {
		status.clear();
	}

	/**
	 * Has the same effect as freeStatus, since this box holds only one value.
	 */
	public static void freeAll() {
		status.clear();
	}

	public void setLifecycleObserver(LifecycleOwner lifecycleOwner) {
		lifecycleOwner.getLifecycle().addObserver(this);
	}

	public LifecycleObserver getLifecycleObserver() {
		return this;
	}

	public static String getBoxName() {
		return "Notification";
	}

	public static String getStatusName() {
		return "Status";
	}
}
