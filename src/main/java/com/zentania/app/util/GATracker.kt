/*
 * Sends screen views and events to a Google Analytics tracker, each tagged with six custom
 * dimensions built from the signed-in session. Both send methods call createUserProfileGA on every
 * hit, so the dimensions reflect the session at send time. With no signed-in user, they come from
 * a fresh UserProfileGA.
 */
package com.zentania.app.util

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.zentania.app.lib.UserSession
import com.zentania.app.models.user.Profile
import com.zentania.app.models.user.User
import com.zentania.app.models.user.UserProfileGA
import com.zentania.app.models.user.UserSignUp
import timber.log.Timber

class GATracker(private val tracker: Tracker, private val currentUser: UserSession) {

    fun sendScreen(screenName: String){

        Timber.d("sendScreen: $screenName")

        val userProfile = createUserProfileGA()

        // 유저 정보 전송
        tracker.setScreenName(screenName)
        // The dimension indexes 1 to 6 are repeated in sendEvent, so changing one mapping means
        // changing both.
        tracker.send(HitBuilders.ScreenViewBuilder()
            .setCustomDimension(1, userProfile.user_id)
            .setCustomDimension(2, userProfile.login_state)
            .setCustomDimension(3, userProfile.login_type)
            .setCustomDimension(4, userProfile.user_state)
            .setCustomDimension(5, userProfile.year_birth)
            .setCustomDimension(6, userProfile.gender)
            .build())

    }

    fun sendEvent(category: String, action: String, label: String){

        Timber.d("category: $category action: $action label: $label")

        val userProfile = createUserProfileGA()

        val builder = HitBuilders.EventBuilder()
        // Empty strings are skipped, so the hit omits that field; for example, sendEvent("menu",
        // "", "") sets only the category.
        if(category.isNotEmpty()){ builder.setCategory(category) }
        if(action.isNotEmpty()){ builder.setAction(action) }
        if(label.isNotEmpty()){ builder.setLabel(label) }

        builder.setCustomDimension(1, userProfile.user_id)
            .setCustomDimension(2, userProfile.login_state)
            .setCustomDimension(3, userProfile.login_type)
            .setCustomDimension(4, userProfile.user_state)
            .setCustomDimension(5, userProfile.year_birth)
            .setCustomDimension(6, userProfile.gender)

        tracker.send(builder.build())
    }

    private fun createUserProfileGA(): UserProfileGA{

        // 로긴한 유저
        val user: User? = currentUser.signedUser()

        if(null!=user){

            val result = UserProfileGA()

            val profile: Profile? = currentUser.signedProfile()

            result.user_id = user.id.toString()
            result.login_state = "1"

            // The stored login type is compared with enum names and mapped to one letter; any
            // other value leaves login_type as UserProfileGA sets it.
            if(user.login_type == UserSignUp.LoginType.EMAIL.name){
                result.login_type = "E"

            }else if(user.login_type == UserSignUp.LoginType.KAKAO_TALK.name){
                result.login_type = "K"

            }else if(user.login_type == UserSignUp.LoginType.FACEBOOK.name){
                result.login_type = "F"
            }

            // Every signed-in user is reported with state 100.
            result.user_state = "100"

            // 프로필
            profile?.let { it ->
                result.year_birth = it.birth_year.toString()

                // Any value other than "man" is reported as F; without a profile, year and gender
                // are not set.
                if(it.sex == "man"){
                    result.gender = "M"

                }else{
                    result.gender = "F"
                }
            }

            return result

        }else{

            // 미가입유저
            return UserProfileGA()
        }
    }
}
