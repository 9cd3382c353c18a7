/*
 * Reads and writes the eight NotificationSetting flags in the app's default SharedPreferences,
 * with a get, put, contains and remove method for each key. Unlike MainSettingPreferences, several
 * getters fall back to true, so an absent Marketing, RouletteTicket, ChallengeWebtoonUpload,
 * ChallengWebtoonPick or BestComment reads as enabled. Writes go through apply. A single lazily
 * built instance is shared for the whole process.
 */
package com.zentania.app.lib.persistence.preferences.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingPreferences extends NotificationSettingEntity {

    /**
     * This is the same default file that MainSettingPreferences and CommonPreferences use, so keys
     * here must not repeat theirs.
     */
    private final SharedPreferences sharedPreferences;

    private static NotificationSettingPreferences instance;

    private NotificationSettingPreferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Creates the instance on the first call only; after that the Context argument is unused and
     * the cached object is returned.
     */
    public static NotificationSettingPreferences getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new NotificationSettingPreferences(context);
        return instance;
    }

    /**
     * An absent key yields true, so after removeMarketing this reads true again; only an explicit
     * putMarketing(false) makes it false.
     */
    public boolean getMarketing() {
        return this.sharedPreferences.getBoolean("Marketing", true);
    }

    /**
     * apply returns at once: getMarketing sees the change immediately, the disk write follows
     * later, and no error reaches the caller.
     */
    public void putMarketing(boolean value) {
        this.sharedPreferences.edit().putBoolean("Marketing", value).apply();
    }

    public boolean containsMarketing() {
        return this.sharedPreferences.contains("Marketing");
    }

    public void removeMarketing() {
        this.sharedPreferences.edit().remove("Marketing").apply();
    }

    /**
     * Defaults to false, unlike Marketing, so a missing SnoozeOff reads as off.
     */
    public boolean getSnoozeOff() {
        return this.sharedPreferences.getBoolean("SnoozeOff", false);
    }

    public void putSnoozeOff(boolean value) {
        this.sharedPreferences.edit().putBoolean("SnoozeOff", value).apply();
    }

    public boolean containsSnoozeOff() {
        return this.sharedPreferences.contains("SnoozeOff");
    }

    public void removeSnoozeOff() {
        this.sharedPreferences.edit().remove("SnoozeOff").apply();
    }

    public boolean getRouletteTicket() {
        return this.sharedPreferences.getBoolean("RouletteTicket", true);
    }

    public void putRouletteTicket(boolean value) {
        this.sharedPreferences.edit().putBoolean("RouletteTicket", value).apply();
    }

    public boolean containsRouletteTicket() {
        return this.sharedPreferences.contains("RouletteTicket");
    }

    public void removeRouletteTicket() {
        this.sharedPreferences.edit().remove("RouletteTicket").apply();
    }

    public boolean getWebtoonUpload() {
        return this.sharedPreferences.getBoolean("WebtoonUpload", false);
    }

    public void putWebtoonUpload(boolean value) {
        this.sharedPreferences.edit().putBoolean("WebtoonUpload", value).apply();
    }

    public boolean containsWebtoonUpload() {
        return this.sharedPreferences.contains("WebtoonUpload");
    }

    public void removeWebtoonUpload() {
        this.sharedPreferences.edit().remove("WebtoonUpload").apply();
    }

    public boolean getChallengeWebtoonUpload() {
        return this.sharedPreferences.getBoolean("ChallengeWebtoonUpload", true);
    }

    public void putChallengeWebtoonUpload(boolean value) {
        this.sharedPreferences.edit().putBoolean("ChallengeWebtoonUpload", value).apply();
    }

    public boolean containsChallengeWebtoonUpload() {
        return this.sharedPreferences.contains("ChallengeWebtoonUpload");
    }

    public void removeChallengeWebtoonUpload() {
        this.sharedPreferences.edit().remove("ChallengeWebtoonUpload").apply();
    }

    /**
     * The get, put, contains and remove methods and the key-name accessor must all keep this exact
     * ChallengWebtoonPick spelling.
     */
    public boolean getChallengWebtoonPick() {
        return this.sharedPreferences.getBoolean("ChallengWebtoonPick", true);
    }

    public void putChallengWebtoonPick(boolean value) {
        this.sharedPreferences.edit().putBoolean("ChallengWebtoonPick", value).apply();
    }

    public boolean containsChallengWebtoonPick() {
        return this.sharedPreferences.contains("ChallengWebtoonPick");
    }

    public void removeChallengWebtoonPick() {
        this.sharedPreferences.edit().remove("ChallengWebtoonPick").apply();
    }

    public boolean getBestComment() {
        return this.sharedPreferences.getBoolean("BestComment", true);
    }

    public void putBestComment(boolean value) {
        this.sharedPreferences.edit().putBoolean("BestComment", value).apply();
    }

    public boolean containsBestComment() {
        return this.sharedPreferences.contains("BestComment");
    }

    public void removeBestComment() {
        this.sharedPreferences.edit().remove("BestComment").apply();
    }

    /**
     * Like SnoozeOff and WebtoonUpload, AddComment defaults to false, so it reads as disabled when
     * no value is stored.
     */
    public boolean getAddComment() {
        return this.sharedPreferences.getBoolean("AddComment", false);
    }

    public void putAddComment(boolean value) {
        this.sharedPreferences.edit().putBoolean("AddComment", value).apply();
    }

    public boolean containsAddComment() {
        return this.sharedPreferences.contains("AddComment");
    }

    public void removeAddComment() {
        this.sharedPreferences.edit().remove("AddComment").apply();
    }

    /**
     * Empties the whole default preference file, erasing the MainSetting and Common keys too;
     * afterwards every getter here returns its declared default.
     */
    public void clear() {
        this.sharedPreferences.edit().clear().apply();
    }

    /**
     * Each call returns a new raw List of the eight keys in declaration order.
     */
    public List getkeyNameList() {
        List keyNameList = new ArrayList<>();
        keyNameList.add("Marketing");
        keyNameList.add("SnoozeOff");
        keyNameList.add("RouletteTicket");
        keyNameList.add("WebtoonUpload");
        keyNameList.add("ChallengeWebtoonUpload");
        keyNameList.add("ChallengWebtoonPick");
        keyNameList.add("BestComment");
        keyNameList.add("AddComment");
        return keyNameList;
    }

    /**
     * These accessors return the same literal keys the getters and setters use, ordered
     * alphabetically rather than by declaration.
     */
    public String AddCommentKeyName() {
        return "AddComment";
    }

    public String BestCommentKeyName() {
        return "BestComment";
    }

    public String ChallengWebtoonPickKeyName() {
        return "ChallengWebtoonPick";
    }

    public String ChallengeWebtoonUploadKeyName() {
        return "ChallengeWebtoonUpload";
    }

    public String MarketingKeyName() {
        return "Marketing";
    }

    public String RouletteTicketKeyName() {
        return "RouletteTicket";
    }

    public String SnoozeOffKeyName() {
        return "SnoozeOff";
    }

    public String WebtoonUploadKeyName() {
        return "WebtoonUpload";
    }

    /**
     * This is an entity name only; values are not kept in a file of this name.
     */
    public String getEntityName() {
        return "NotificationSetting";
    }
}
