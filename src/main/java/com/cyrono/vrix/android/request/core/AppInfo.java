/*
 * Static holder for app and device values that HttpGetRequest reads when it builds headers. The
 * app version goes into the User-Agent, and the AAID, opt-out flag and OS version become custom
 * headers. The fields are plain statics with no locking. Unset strings stay null, and the opt-out
 * flag starts false.
 */
package com.cyrono.vrix.android.request.core;

public class AppInfo {

    private static String aaid;
    private static String appVersion;
    /**
     * The default false is sent as AAID-STATUS Y.
     */
    private static boolean aaidOptOut;
    private static String osVersion;


    public static String getOsVersion() {
        return osVersion;
    }

    public static void setOsVersion(String osVersion) {
        AppInfo.osVersion = osVersion;
    }
    public static void setAaidOptOut(boolean state) {
        AppInfo.aaidOptOut = state;
    }

    public static String getAaid() {
        return aaid;
    }

    public static void setAaid(String aaid) {
        AppInfo.aaid = aaid;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        AppInfo.appVersion = appVersion;
    }

    public static boolean isAaidOptOut() {
        return aaidOptOut;
    }
}
