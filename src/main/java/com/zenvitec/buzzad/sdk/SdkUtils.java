/*
 * Static helpers used when building the offer-wall request and by the JavaScript bridge: URL
 * encoding, MD5 and SHA-1 hex digests, and readers for device, carrier, account and build details.
 * Most readers catch failures and return an empty or placeholder string instead of throwing, so
 * callers can append results directly to the query.
 */
package com.zenvitec.buzzad.sdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

class SdkUtils {
	
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager manager = context.getPackageManager();
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed,
			// which is mapped to false. Flags 0 request no extra details.
			manager.getPackageInfo(packageName, 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * Form-style encoding, so a space becomes "+": "a b&c" becomes "a+b%26c". The empty string is
	 * returned only if the UTF-8 encoding is reported missing.
	 */
	public static String urlEncode(String url) {
		String encodedUrl = "";
		try {
			encodedUrl = URLEncoder.encode(url, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return encodedUrl;
	}
	
	/**
	 * Digests the default-charset bytes of the input. Each byte is written as two hex digits: (b &
	 * 0xff) + 0x100 gives three digits, and the first is dropped, so 0x0a becomes 0x10a, then
	 * "10a", then "0a". Returns null only if MD5 is unavailable.
	 */
	public static String md5(String plaintext) {
		String md5 = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(plaintext.getBytes());
			byte[] data = digest.digest();
			StringBuffer hexString = new StringBuffer();  
			for (int i = 0; i < data.length; i++) {  
				hexString.append(Integer.toString((data[i] & 0xff) + 0x100, 16).substring(1));  
			}  
			md5 = hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return md5;
	}
	
	public static String getDeviceModel() {
		return android.os.Build.MODEL;
	}
	
	public static String getCarrierName(Context context) {
		TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE); //gets the current TelephonyManager
		String carrier = manager.getNetworkOperatorName();
		// An empty operator name, for example on a device without a SIM, is reported as "Unknown".
		if (carrier.compareTo("") == 0) {
			carrier = "Unknown";
		}
		return carrier;
	}
	
	public static int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}
	
	public static String getAndroidId(Context context) {
		String androidId = "";
		androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Settings can yield null. The empty string keeps callers free of null checks.
		if (androidId != null) {
			return androidId;
		}
		else {
			return "";
		}
	}
	
	public static String getDeviceId(Context context) {
		String deviceId = "";
		try {
			TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = manager.getDeviceId();
			if (deviceId != null) {
				return deviceId;
			}
			else {
				return "";
			}
		}
		catch (SecurityException se) {
			return "";
		}
	}

	public static String getGoogleAccountName(Context context) {
		String googleAccountName = "";
		try {
			AccountManager manager = AccountManager.get(context);
			Account[] accounts = manager.getAccountsByType("com.google");
			// Only the first Google account is used. No accounts, or a missing permission, gives
			// an empty string.
			if (accounts.length > 0) {
				googleAccountName = accounts[0].name;
			}
		}
		catch (SecurityException se) {
			return googleAccountName;
		}

		return googleAccountName;
	}

	public static String sha1(String plaintext) {
		MessageDigest sha1Digest;
		try {
			sha1Digest = MessageDigest.getInstance("SHA1");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
		// The result is always 40 lowercase hex characters, built with the same +0x100 padding
		// trick as md5. An empty string comes back only if SHA-1 is unavailable.
		String sha1Text = SdkUtils.toHex(sha1Digest.digest(plaintext.getBytes()));

		return sha1Text;
	}

	private static String toHex(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			sb.append(Integer.toHexString((bytes[i] & 0xFF) +0x100).substring(1));
		}

		return sb.toString();
	}

	public static boolean isRooted() {
		// Check for test-keys in build tags
		String buildTags = Build.TAGS;
		boolean rooted = false;
		// Build tags are checked first, and a match returns immediately without touching the file
		// system.
		if (buildTags != null && buildTags.contains("test-keys")) {
			rooted = true;
		}
		if (rooted) {
			return rooted;
		}

		// Check presence of su binary file
		String[] binaryPaths = {
			"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
			"/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
			"/data/local/su",

			// Root management apps
			"/system/app/SuperUser.apk",
			"/data/data/com.noshufou.android.su"
			};
		// The first existing path settles the result and stops the loop.
		for (String binaryPath : binaryPaths) {
			File file = new File(binaryPath);
			if (file.exists()) {
				rooted = true;
				break;
			}
		}

		return rooted;
	}

	/**
	 * Builds a new map of raw Build fields on every call. Any value the platform leaves null goes
	 * into the map as null.
	 */
	public static Map<String, String> getBuildInfo() {
		Map<String, String> buildInfo = new HashMap<String, String>();
		buildInfo.put("build_fingerprint", Build.FINGERPRINT);
		buildInfo.put("build_device", Build.DEVICE);
		buildInfo.put("build_model", Build.MODEL);
		buildInfo.put("build_brand", Build.BRAND);
		buildInfo.put("build_product", Build.PRODUCT);
		buildInfo.put("build_manufacturer", Build.MANUFACTURER);
		buildInfo.put("build_hardware", Build.HARDWARE);
		buildInfo.put("build_board", Build.BOARD);
		buildInfo.put("build_bootloader", Build.BOOTLOADER);
		buildInfo.put("build_serial", Build.SERIAL);

		return buildInfo;
	}
}
