/*
 * Declares one boolean preference for the Common entity, kept in the default shared preferences
 * under the key Intro_ChallengeWebtoon, with false as its default.
 */
package com.zentania.app.lib.persistence.preferences.entity;

import com.skydoves.preferenceroom.DefaultPreference;
import com.skydoves.preferenceroom.KeyName;
import com.skydoves.preferenceroom.PreferenceEntity;

@DefaultPreference
@PreferenceEntity(name = "Common")
public class CommonEntity {

    @KeyName(name = "Intro_ChallengeWebtoon")
    public final boolean challengeInro = false;

}
