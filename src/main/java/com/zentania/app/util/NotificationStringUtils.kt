/*
 * Maps notification setting key names either to the current on or off value in
 * Kickback_Notification's status or to a messaging topic string. Both lookups compare against key
 * names read from the injected NotificationSettingPreferences. The two when blocks must list the
 * same keys for a setting to have both a value and a topic.
 */
package com.zentania.app.util

import com.skydoves.preferenceroom.InjectPreference
import com.zentania.app.lib.fcm.Topics
import com.zentania.app.lib.kickback.boxs.Kickback_Notification
import com.zentania.app.lib.persistence.preferences.entity.NotificationSettingPreferences
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent
import com.zentania.app.remote.model.user.NotificationSetting

object NotificationStringUtils {

    @InjectPreference
    lateinit var settings: NotificationSettingPreferences

    /**
     * Injection runs on first access to the object, before either lookup reads settings.
     */
    init { SettingComponent.getInstance().inject(this) }

    fun getValueAsKeyName(keyName: String): Boolean{

        // With no status available, every key yields false.
        Kickback_Notification.getStatus()?.let { status ->

            return when(keyName){
                // Key names come from method calls, not constants, so each branch reads the
                // preferences at lookup time.
                settings.MarketingKeyName()-> status.marketing
                settings.SnoozeOffKeyName() -> status.marketing_snooze
                settings.RouletteTicketKeyName()-> status.roulette_ticket
                settings.WebtoonUploadKeyName() -> status.webtoon_upload
                settings.ChallengeWebtoonUploadKeyName()-> status.challenge_webtoon_upload
                settings.ChallengWebtoonPickKeyName() -> status.challenge_webtoon_like
                settings.BestCommentKeyName() -> status.best_comment
                settings.AddCommentKeyName() -> status.add_comment
                else -> false
            }

        } ?: return false

    }

    fun getTopicAsKeyName(keyName: String): String{
        // Unknown key names give an empty string instead of a topic.
        return when(keyName){
            settings.MarketingKeyName()-> Topics.STATUS.value
            settings.SnoozeOffKeyName() -> Topics.SNOOZE_OFF.value
            settings.RouletteTicketKeyName()-> Topics.ROULETTE_TICKET.value
            settings.WebtoonUploadKeyName() -> Topics.WEBTOON_UPLOAD.value
            settings.ChallengeWebtoonUploadKeyName() -> Topics.CHALLENGE_WEBTOON_UPLOAD.value
            settings.ChallengWebtoonPickKeyName() -> Topics.CHALLENGE_WEBTOON_PICK.value
            settings.BestCommentKeyName() -> Topics.BEST_COMMONET.value
            settings.AddCommentKeyName() -> Topics.ADD_COMMENT.value
            else -> ""
        }
    }


}
