/*
 * Reads and writes the MainSetting values in the app's default SharedPreferences, with a get, put,
 * contains and remove method for each key. When a key is absent, the getters fall back to the
 * defaults in MainSettingEntity, so a fresh install reads false for every flag and "4.1.2" for
 * MarketVersion. Writes use apply, which updates the in-memory map at once and writes to disk in
 * the background. One lazily built instance is shared for the whole process. The same file also
 * holds the Common and NotificationSetting keys, so key names must stay distinct across the three
 * entities.
 */
package com.zentania.app.lib.persistence.preferences.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class MainSettingPreferences extends MainSettingEntity {

    /**
     * This is the default preference file, shared with the other preference classes in this
     * package, not a file of this class's own.
     */
    private final SharedPreferences sharedPreferences;

    private static MainSettingPreferences instance;

    private MainSettingPreferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Builds the instance on the first call only; later calls return the cached object and leave
     * their Context unused.
     */
    public static MainSettingPreferences getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new MainSettingPreferences(context);
        return instance;
    }

    /**
     * A missing key and a stored false both read as false; containsNotification tells them apart.
     * If this key held a non-boolean value, getBoolean would throw ClassCastException.
     */
    public boolean getNotification() {
        return this.sharedPreferences.getBoolean("Notification", false);
    }

    /**
     * apply neither blocks nor reports failure. A getNotification right after this call still sees
     * the new value, because the in-memory map is updated first.
     */
    public void putNotification(boolean value) {
        this.sharedPreferences.edit().putBoolean("Notification", value).apply();
    }

    public boolean containsNotification() {
        return this.sharedPreferences.contains("Notification");
    }

    /**
     * After removal, getNotification falls back to false and containsNotification returns false.
     */
    public void removeNotification() {
        this.sharedPreferences.edit().remove("Notification").apply();
    }

    /**
     * Here NotificationSetting is one boolean key in this entity; it is not the separate
     * NotificationSetting entity, whose own keys share the same file.
     */
    public boolean getNotificationSetting() {
        return this.sharedPreferences.getBoolean("NotificationSetting", false);
    }

    public void putNotificationSetting(boolean value) {
        this.sharedPreferences.edit().putBoolean("NotificationSetting", value).apply();
    }

    public boolean containsNotificationSetting() {
        return this.sharedPreferences.contains("NotificationSetting");
    }

    public void removeNotificationSetting() {
        this.sharedPreferences.edit().remove("NotificationSetting").apply();
    }

    public boolean getDataSaveMode() {
        return this.sharedPreferences.getBoolean("DataSaveMode", false);
    }

    public void putDataSaveMode(boolean value) {
        this.sharedPreferences.edit().putBoolean("DataSaveMode", value).apply();
    }

    public boolean containsDataSaveMode() {
        return this.sharedPreferences.contains("DataSaveMode");
    }

    public void removeDataSaveMode() {
        this.sharedPreferences.edit().remove("DataSaveMode").apply();
    }

    public boolean getNotice() {
        return this.sharedPreferences.getBoolean("Notice", false);
    }

    public void putNotice(boolean value) {
        this.sharedPreferences.edit().putBoolean("Notice", value).apply();
    }

    public boolean containsNotice() {
        return this.sharedPreferences.contains("Notice");
    }

    public void removeNotice() {
        this.sharedPreferences.edit().remove("Notice").apply();
    }

    public boolean getFaq() {
        return this.sharedPreferences.getBoolean("Faq", false);
    }

    public void putFaq(boolean value) {
        this.sharedPreferences.edit().putBoolean("Faq", value).apply();
    }

    public boolean containsFaq() {
        return this.sharedPreferences.contains("Faq");
    }

    public void removeFaq() {
        this.sharedPreferences.edit().remove("Faq").apply();
    }

    public boolean getInquiry() {
        return this.sharedPreferences.getBoolean("Inquiry", false);
    }

    public void putInquiry(boolean value) {
        this.sharedPreferences.edit().putBoolean("Inquiry", value).apply();
    }

    public boolean containsInquiry() {
        return this.sharedPreferences.contains("Inquiry");
    }

    public void removeInquiry() {
        this.sharedPreferences.edit().remove("Inquiry").apply();
    }

    public boolean getPrivateRule() {
        return this.sharedPreferences.getBoolean("PrivateRule", false);
    }

    public void putPrivateRule(boolean value) {
        this.sharedPreferences.edit().putBoolean("PrivateRule", value).apply();
    }

    public boolean containsPrivateRule() {
        return this.sharedPreferences.contains("PrivateRule");
    }

    public void removePrivateRule() {
        this.sharedPreferences.edit().remove("PrivateRule").apply();
    }

    public boolean getAccessTerms() {
        return this.sharedPreferences.getBoolean("AccessTerms", false);
    }

    public void putAccessTerms(boolean value) {
        this.sharedPreferences.edit().putBoolean("AccessTerms", value).apply();
    }

    public boolean containsAccessTerms() {
        return this.sharedPreferences.contains("AccessTerms");
    }

    public void removeAccessTerms() {
        this.sharedPreferences.edit().remove("AccessTerms").apply();
    }

    public boolean getVersionNow() {
        return this.sharedPreferences.getBoolean("VersionNow", false);
    }

    public void putVersionNow(boolean value) {
        this.sharedPreferences.edit().putBoolean("VersionNow", value).apply();
    }

    public boolean containsVersionNow() {
        return this.sharedPreferences.contains("VersionNow");
    }

    public void removeVersionNow() {
        this.sharedPreferences.edit().remove("VersionNow").apply();
    }

    public boolean getVersionLate() {
        return this.sharedPreferences.getBoolean("VersionLate", false);
    }

    public void putVersionLate(boolean value) {
        this.sharedPreferences.edit().putBoolean("VersionLate", value).apply();
    }

    public boolean containsVersionLate() {
        return this.sharedPreferences.contains("VersionLate");
    }

    public void removeVersionLate() {
        this.sharedPreferences.edit().remove("VersionLate").apply();
    }

    public boolean getUpdate() {
        return this.sharedPreferences.getBoolean("Update", false);
    }

    public void putUpdate(boolean value) {
        this.sharedPreferences.edit().putBoolean("Update", value).apply();
    }

    public boolean containsUpdate() {
        return this.sharedPreferences.contains("Update");
    }

    public void removeUpdate() {
        this.sharedPreferences.edit().remove("Update").apply();
    }

    /**
     * Returns "4.1.2" whenever MarketVersion is absent, for example after removeMarketVersion or
     * clear; any stored string is returned unchanged.
     */
    public String getMarketVersion() {
        return this.sharedPreferences.getString("MarketVersion", "4.1.2");
    }

    /**
     * Passing null to Editor.putString removes the key, so the next getMarketVersion returns
     * "4.1.2".
     */
    public void putMarketVersion(String value) {
        this.sharedPreferences.edit().putString("MarketVersion", value).apply();
    }

    public boolean containsMarketVersion() {
        return this.sharedPreferences.contains("MarketVersion");
    }

    public void removeMarketVersion() {
        this.sharedPreferences.edit().remove("MarketVersion").apply();
    }

    /**
     * Erases every key in the default preference file, including the Common and
     * NotificationSetting flags, not just the twelve listed here.
     */
    public void clear() {
        this.sharedPreferences.edit().clear().apply();
    }

    /**
     * Each call builds a new raw List of the twelve keys in MainSettingEntity field order, so a
     * caller can modify it without changing later results.
     */
    public List getkeyNameList() {
        List keyNameList = new ArrayList<>();
        keyNameList.add("Notification");
        keyNameList.add("NotificationSetting");
        keyNameList.add("DataSaveMode");
        keyNameList.add("Notice");
        keyNameList.add("Faq");
        keyNameList.add("Inquiry");
        keyNameList.add("PrivateRule");
        keyNameList.add("AccessTerms");
        keyNameList.add("VersionNow");
        keyNameList.add("VersionLate");
        keyNameList.add("Update");
        keyNameList.add("MarketVersion");
        return keyNameList;
    }

    /**
     * These accessors return the same literal keys the get and put methods use, in alphabetical
     * order. Renaming a key means updating its methods, this accessor and getkeyNameList together.
     */
    public String AccessTermsKeyName() {
        return "AccessTerms";
    }

    public String DataSaveModeKeyName() {
        return "DataSaveMode";
    }

    public String FaqKeyName() {
        return "Faq";
    }

    public String InquiryKeyName() {
        return "Inquiry";
    }

    public String MarketVersionKeyName() {
        return "MarketVersion";
    }

    public String NoticeKeyName() {
        return "Notice";
    }

    public String NotificationKeyName() {
        return "Notification";
    }

    public String NotificationSettingKeyName() {
        return "NotificationSetting";
    }

    public String PrivateRuleKeyName() {
        return "PrivateRule";
    }

    public String UpdateKeyName() {
        return "Update";
    }

    public String VersionLateKeyName() {
        return "VersionLate";
    }

    public String VersionNowKeyName() {
        return "VersionNow";
    }

    /**
     * Returns the entity name from MainSettingEntity's annotation; values are not kept in a file
     * of this name.
     */
    public String getEntityName() {
        return "MainSetting";
    }
}
