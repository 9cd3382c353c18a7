/*
 * Assigns a SettingNotificationFragment's setting field from the NotificationSetting accessor of
 * SettingComponent.getInstance() as soon as this injector is constructed.
 */
package com.zentania.app.ui.views.settings.setting;

import com.skydoves.preferenceroom.PreferenceRoomImpl;

import com.zentania.app.lib.persistence.preferences.injection.SettingComponent;

public class SettingNotificationFragment_Injector implements PreferenceRoomImpl {

    public SettingNotificationFragment_Injector(SettingNotificationFragment fragment) {
        fragment.setting = SettingComponent.getInstance().NotificationSetting();
    }
}
