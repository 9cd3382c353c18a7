/*
 * Fills the common_preference field of a ChallengeWebtoonFragmentViewModel from CommonComponent;
 * all the work happens in the constructor, so creating this object is what injects the receiver.
 */
package com.zentania.app.ui.views.webtoon.challenge;

import com.skydoves.preferenceroom.PreferenceRoomImpl;
import com.zentania.app.lib.persistence.preferences.injection.CommonComponent;

public class ChallengeWebtoonFragmentViewModel_Injector implements PreferenceRoomImpl {

  public ChallengeWebtoonFragmentViewModel_Injector(ChallengeWebtoonFragmentViewModel __receiver) {
    __receiver.common_preference = CommonComponent.getInstance().Common();

  }
}
