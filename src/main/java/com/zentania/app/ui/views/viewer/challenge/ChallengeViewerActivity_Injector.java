/*
 * Assigns the MainSetting from the SettingComponent singleton to a ChallengeViewerActivity's
 * setting field as soon as this injector is constructed. The injector holds no state of its own.
 */
package com.zentania.app.ui.views.viewer.challenge;

import com.skydoves.preferenceroom.PreferenceRoomImpl;
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent;

public class ChallengeViewerActivity_Injector implements PreferenceRoomImpl {
  public ChallengeViewerActivity_Injector(ChallengeViewerActivity target) {
    target.setting = SettingComponent.getInstance().MainSetting();
  }
}
