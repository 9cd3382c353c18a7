/*
 * When constructed, fills the static NotificationStringUtils.settings field, shared by all
 * instances, with the notification settings from the SettingComponent singleton.
 */
package com.zentania.app.util;

import com.skydoves.preferenceroom.PreferenceRoomImpl;
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent;

public class NotificationStringUtils_Injector implements PreferenceRoomImpl {
    public NotificationStringUtils_Injector(NotificationStringUtils instance) {
        NotificationStringUtils.settings = SettingComponent.getInstance().NotificationSetting();
    }
}
