/*
 * Manages one ad player per manager object. init records the context and unit id, stops any
 * earlier player, caches the OS and app versions in AppInfo, and then requests ads. If AppInfo
 * already holds an advertising id, the player starts at once. Otherwise an AsyncTask fetches the
 * id off the main thread and starts the player when it finishes or is cancelled. play, stop, pause
 * and resume forward to the current player.
 */
package com.cyrono.vrix.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.view.ViewGroup;

import com.cyrono.vrix.android.player.AdPlayer;
import com.cyrono.vrix.android.util.StringUtil;
import com.cyrono.vrix.android.request.core.AppInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.annotation.KeepName;

@KeepName
public class VrixManager {

    private Context context;
    private String unitId;
    private AdIdTask idTask;
    private AdPlayer player;

    /**
     * The old player is stopped first, but the field is only replaced later, inside startPlayer.
     */
    @KeepName
    public void init(Context context, String unitId, VrixListener listener) {
        this.context = context;
        this.unitId = unitId;

        if (player != null) player.stop();

        cacheOsVersion();
        cacheAppVersion();
        requestAds(listener);
    }

    @KeepName
    public void play(ViewGroup container, VrixListener listener) {
        // The player exists only after startPlayer has run, which may wait on the background id
        // fetch, so a play before that reports onFail.
        if (player == null) {
            if (listener != null) listener.onFail();
            return;
        }

        player.play(container, listener);
    }

    @KeepName
    public void stop() {
        if (player != null) player.stop();
    }

    @KeepName
    public void pause() {
        if (player != null) player.pause();
    }

    @KeepName
    public void resume() {
        if (player != null) player.resume();
    }

    private void cacheOsVersion() {
        String osVersion = null;

        try {
            osVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {

        }

        // A failed or empty read leaves any earlier cached OS version in place.
        if (!StringUtil.isEmpty(osVersion)) AppInfo.setOsVersion(osVersion);
    }

    private void cacheAppVersion() {
        String appVersion = getAppVersion();
        if (StringUtil.isEmpty(appVersion)) return;

        // In effect this writes whenever the cached value differs, including when nothing is
        // cached yet.
        if (StringUtil.isEmpty(AppInfo.getAppVersion()) || !appVersion.equals(AppInfo.getAppVersion())) {
            AppInfo.setAppVersion(appVersion);
        }
    }

    private String getAppVersion() {
        // Returns an empty string rather than null on every failure, so the caller's isEmpty check
        // skips the cache update.
        if (context == null) return "";

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionName != null && pi.versionName.length() > 0 ? pi.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void requestAds(VrixListener listener) {
        // The advertising id is fetched in the background first when not cached yet
        if (!StringUtil.isEmpty(AppInfo.getAaid())) {
            startPlayer(unitId, listener);
        } else {
            // Only a task that is still running is cancelled, and by AsyncTask's rules a cancelled
            // task calls onCancelled instead of onPostExecute.
            if (idTask != null && idTask.getStatus() == AsyncTask.Status.RUNNING) {
                idTask.cancel(true);
            }

            idTask = new AdIdTask(listener);
            idTask.execute();
        }
    }

    private class AdIdTask extends AsyncTask<Void, Integer, AdvertisingIdClient.Info> {
        VrixListener listener;

        AdIdTask(VrixListener listener) {
            this.listener = listener;
        }

        @Override
        protected AdvertisingIdClient.Info doInBackground(Void... params) {
            try {
                // Runs off the main thread, and any failure yields null so that onPostExecute
                // still goes ahead.
                return AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(AdvertisingIdClient.Info aaidInfo) {
            // With a null result the ad id stays uncached and the player still starts.
            if (aaidInfo != null) {
                AppInfo.setAaid(aaidInfo.getId());
                AppInfo.setAaidOptOut(aaidInfo.isLimitAdTrackingEnabled());
            }

            startPlayer(unitId, listener);
        }

        @Override
        protected void onCancelled() {
            // A cancelled fetch also starts a player, using the listener given to that task.
            super.onCancelled();
            startPlayer(unitId, listener);
        }
    }

    private void startPlayer(String unitId, VrixListener listener) {
        // Without a context no player is created and the listener is not called.
        if (context == null) return;
        player = new AdPlayer(context);
        player.load(unitId, listener);
    }
}
