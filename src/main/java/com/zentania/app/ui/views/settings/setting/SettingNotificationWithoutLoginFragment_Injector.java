/*
 * Fills the setting field of a SettingNotificationWithoutLoginFragment at construction, reading
 * from the same NotificationSetting accessor of SettingComponent.getInstance() that
 * SettingNotificationFragment_Injector uses.
 */
package com.zentania.app.ui.views.settings.setting;

import com.skydoves.preferenceroom.PreferenceRoomImpl;

import com.zentania.app.lib.persistence.preferences.injection.SettingComponent;

public class SettingNotificationWithoutLoginFragment_Injector implements PreferenceRoomImpl {

    public SettingNotificationWithoutLoginFragment_Injector(SettingNotificationWithoutLoginFragment fragment) {
        fragment.setting = SettingComponent.getInstance().NotificationSetting();
    }
}
