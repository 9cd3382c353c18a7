/*
 * Holds one process-wide component that exposes the shared CommonPreferences and passes injection
 * targets to PreferenceRoom. init must run before getInstance; it builds the preferences from the
 * application Context, so no Activity is retained.
 */
package com.zentania.app.lib.persistence.preferences.injection;

import android.content.Context;

import com.skydoves.preferenceroom.PreferenceRoom;
import com.zentania.app.lib.persistence.preferences.entity.CommonPreferences;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommonComponent {

    private static CommonComponent instance;

    private static CommonPreferences commonPreferences;

    private CommonComponent(Context context) {
        commonPreferences = CommonPreferences.getInstance(context.getApplicationContext());
    }

    public static CommonComponent init(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new CommonComponent(context);
        return instance;
    }

    /**
     * Throws VerifyError until init has run; unlike the preference classes' getInstance, it never
     * creates the instance itself.
     */
    public static CommonComponent getInstance() {
        if (instance == null) {
            throw new VerifyError("component is not initialized.");
        }
        return instance;
    }

    /**
     * Hands the target to PreferenceRoom.inject; what gets set depends on the target's own
     * annotations.
     */
    public void inject(ChallengeWebtoonFragmentViewModel target) {
        PreferenceRoom.inject(target);
    }

    public CommonPreferences Common() {
        return commonPreferences;
    }

    public List getEntityNameList() {
        List entityNameList = new ArrayList<>();
        entityNameList.add("Common");
        return entityNameList;
    }
}
