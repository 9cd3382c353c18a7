/*
 * Holds one process-wide component that owns the NotificationSetting and MainSetting preference
 * singletons and passes settings screens, viewer screens and a utility class to PreferenceRoom for
 * injection. init must run before getInstance, and it builds both preference objects from the
 * application Context.
 */
package com.zentania.app.lib.persistence.preferences.injection;

import android.content.Context;

import com.skydoves.preferenceroom.PreferenceRoom;
import com.zentania.app.lib.persistence.preferences.entity.MainSettingPreferences;
import com.zentania.app.lib.persistence.preferences.entity.NotificationSettingPreferences;
import com.zentania.app.ui.views.settings.setting.SettingMainFragment;
import com.zentania.app.ui.views.settings.setting.SettingNotificationFragment;
import com.zentania.app.ui.views.settings.setting.SettingNotificationWithoutLoginFragment;
import com.zentania.app.ui.views.viewer.ViewerActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity;
import com.zentania.app.util.NotificationStringUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingComponent {

    private static SettingComponent instance;

    /**
     * These static fields are set only by the constructor and stay null until init runs.
     */
    private static NotificationSettingPreferences notificationSettingPreferences;
    private static MainSettingPreferences mainSettingPreferences;

    /**
     * Passes the application Context so neither singleton keeps the Activity or Fragment given to
     * init. If either singleton already exists, its getInstance returns the existing object.
     */
    private SettingComponent(Context context) {
        notificationSettingPreferences = NotificationSettingPreferences.getInstance(context.getApplicationContext());
        mainSettingPreferences = MainSettingPreferences.getInstance(context.getApplicationContext());
    }

    public static SettingComponent init(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new SettingComponent(context);
        return instance;
    }

    /**
     * Throws VerifyError if init has not been called; it never creates the component itself.
     */
    public static SettingComponent getInstance() {
        if (instance == null) {
            throw new VerifyError("component is not initialized.");
        }
        return instance;
    }

    /**
     * Each inject overload only forwards its target to PreferenceRoom.inject; a new target type
     * needs its own overload here.
     */
    public void inject(SettingMainFragment target) {
        PreferenceRoom.inject(target);
    }

    public void inject(ViewerActivity target) {
        PreferenceRoom.inject(target);
    }

    public void inject(ChallengeViewerActivity target) {
        PreferenceRoom.inject(target);
    }

    public void inject(SettingNotificationFragment target) {
        PreferenceRoom.inject(target);
    }

    public void inject(SettingNotificationWithoutLoginFragment target) {
        PreferenceRoom.inject(target);
    }

    public void inject(NotificationStringUtils target) {
        PreferenceRoom.inject(target);
    }

    public NotificationSettingPreferences NotificationSetting() {
        return notificationSettingPreferences;
    }

    public MainSettingPreferences MainSetting() {
        return mainSettingPreferences;
    }

    /**
     * Each call builds a new list with NotificationSetting first, then MainSetting.
     */
    public List getEntityNameList() {
        List entityNameList = new ArrayList<>();
        entityNameList.add("NotificationSetting");
        entityNameList.add("MainSetting");
        return entityNameList;
    }
}
