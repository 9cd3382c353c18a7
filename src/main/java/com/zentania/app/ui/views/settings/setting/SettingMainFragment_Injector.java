/*
 * Injects a SettingMainFragment at construction by assigning its setting field from the
 * MainSetting accessor of the object returned by SettingComponent.getInstance().
 */
package com.zentania.app.ui.views.settings.setting;

import com.skydoves.preferenceroom.PreferenceRoomImpl;

import com.zentania.app.lib.persistence.preferences.injection.SettingComponent;

public class SettingMainFragment_Injector implements PreferenceRoomImpl {

    public SettingMainFragment_Injector(SettingMainFragment fragment) {
        fragment.setting = SettingComponent.getInstance().MainSetting();
    }
}
