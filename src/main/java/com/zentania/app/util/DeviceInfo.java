/*
 * Reads device and app details through a stored Context. getDevice bundles the version code, the
 * fixed "Android" platform string, Build.MODEL and the OS release into a Device. getUniqueId and
 * getUdid each try a system identifier first, then fall back to the per-install UUID kept by
 * DeviceUuid, and return "" only if both are null. The other getters read Build constants, the
 * default time zone or package info.
 */
package com.zentania.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.zentania.app.models.Device;

import java.io.IOException;
import java.util.TimeZone;

public class DeviceInfo {
    private Context context;

    public DeviceInfo(Context context){
        this.context = context;
    }

    public Device getDevice(){
        return new Device(getAppCode(), getPlatform(), getModel(), getOSVersion());
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and throws IllegalStateException on the main
     * thread, so call this from a background thread.
     */
    public String getAdvertisingId() throws IllegalStateException, GooglePlayServicesRepairableException, IOException, GooglePlayServicesNotAvailableException{
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }

    public String getAppName() throws PackageManager.NameNotFoundException{
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionName;
    }

    public int getAppCode(){
        // The value stays 0 when the package lookup throws; the stack trace is printed and 0 is
        // returned, so 0 means "unknown".
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public String getUniqueId(){
        String uniqueId = getAndroidId();
        // If the above method returns null value, you can use UUID as your unique id.
        if(uniqueId == null) uniqueId = getUuid();
        // The final check keeps the result non-null. For example, a null ANDROID_ID falls back to
        // the UUID, and if that is also null the result is "".
        return (uniqueId == null) ? "" : uniqueId;
    }

    public String getUdid(){
        String udid = getDeviceId();
        if(udid == null) udid = getUuid();
        return (udid == null) ? "" : udid;
    }

    public String getUuid(){
        return DeviceUuid.getUuid(context);
    }

    public String getAndroidId(){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * getDeviceId needs the phone-state permission at runtime; the annotation only silences the
     * lint check, it grants nothing.
     */
    @SuppressLint("MissingPermission")
    public String getDeviceId(){
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    public String getModel(){
        return Build.MODEL;
    }

    public String getProductName(){
        return Build.PRODUCT;
    }

    public String getOSVersion(){
        return Build.VERSION.RELEASE;
    }

    public int getSDKVersion(){
        return Build.VERSION.SDK_INT;
    }

    public String getTimeZoneID(){
        return TimeZone.getDefault().getID();
    }

    public String getPlatform(){
        return "Android";
    }
}
