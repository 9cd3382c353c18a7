/*
 * Sets a ViewerActivity's setting field to the MainSetting obtained from the SettingComponent
 * singleton, doing all its work in the constructor.
 */
package com.zentania.app.ui.views.viewer;

import com.skydoves.preferenceroom.PreferenceRoomImpl;
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent;

public class ViewerActivity_Injector implements PreferenceRoomImpl {
  public ViewerActivity_Injector(ViewerActivity target) {
    target.setting = SettingComponent.getInstance().MainSetting();
  }
}
