/*
 * Reads, writes, tests and removes the single Intro_ChallengeWebtoon flag that CommonEntity
 * declares, using the app's default SharedPreferences. getInstance builds one instance lazily and
 * reuses it for the whole process. Every write goes through apply, so memory updates at once and
 * the disk write happens later.
 */
package com.zentania.app.lib.persistence.preferences.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class CommonPreferences extends CommonEntity {

    private final SharedPreferences sharedPreferences;

    private static CommonPreferences instance;

    private CommonPreferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Only the first call builds the instance; later calls return the cached object and do not use
     * their Context.
     */
    public static CommonPreferences getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new CommonPreferences(context);
        return instance;
    }

    /**
     * A missing key and a stored false both read as false; containsIntro_ChallengeWebtoon tells
     * the two apart.
     */
    public boolean getIntro_ChallengeWebtoon() {
        return this.sharedPreferences.getBoolean("Intro_ChallengeWebtoon", false);
    }

    public void putIntro_ChallengeWebtoon(boolean value) {
        this.sharedPreferences.edit().putBoolean("Intro_ChallengeWebtoon", value).apply();
    }

    public boolean containsIntro_ChallengeWebtoon() {
        return this.sharedPreferences.contains("Intro_ChallengeWebtoon");
    }

    public void removeIntro_ChallengeWebtoon() {
        this.sharedPreferences.edit().remove("Intro_ChallengeWebtoon").apply();
    }

    /**
     * Empties the whole default preference file, so the MainSetting and NotificationSetting keys
     * are erased along with this one.
     */
    public void clear() {
        this.sharedPreferences.edit().clear().apply();
    }

    public List getkeyNameList() {
        List keyNameList = new ArrayList<>();
        keyNameList.add("Intro_ChallengeWebtoon");
        return keyNameList;
    }

    public String Intro_ChallengeWebtoonKeyName() {
        return "Intro_ChallengeWebtoon";
    }

    public String getEntityName() {
        return "Common";
    }
}
