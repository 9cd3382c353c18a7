/*
 * Shows the notification switches, syncs each one's Firebase topic subscription when the view is
 * built, and reports later toggles. After injection in onCreate, onCreateView sets every switch
 * from NotificationStringUtils and subscribes or unsubscribes its topic. While the fragment is
 * resumed, each preference change updates the status record from Kickback_Notification and posts
 * an EVENT_NOTIFICATION_DETAIL_CHANGED event. The snooze-off switch is inverted both in its topic
 * subscription and in the value it reports.
 */
package com.zentania.app.ui.views.settings.setting

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.google.firebase.messaging.FirebaseMessaging
import com.skydoves.preferenceroom.InjectPreference
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.fcm.Topics
import com.zentania.app.lib.kickback.boxs.Kickback_Notification
import com.zentania.app.lib.persistence.preferences.entity.NotificationSettingPreferences
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent
import com.zentania.app.models.user.NotificationChange
import com.zentania.app.ui.customs.CustomSwitchPreference
import com.zentania.app.util.NotificationStringUtils

class SettingNotificationFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Filled by SettingComponent in onCreate; onCreateView and the change handler read key names
     * and values from it, so it must be injected before either runs.
     */
    @InjectPreference
    lateinit var setting: NotificationSettingPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit field is set before any lifecycle step reads it;
        // reading it earlier would throw.
        SettingComponent.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.setting_notification)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        view?.let {
            // Clears the default padding of the framework's preference ListView; skipped when
            // super returned no view.
            view.findViewById<ListView>(android.R.id.list).setPadding(0, 0, 0, 0)
        }

        //미리 firebase 스위치들 등록
        for (value in setting.getkeyNameList()) {
            // Each key name must map to a CustomSwitchPreference in R.xml.setting_notification; a
            // missing or differently typed preference makes this cast throw.
            val preference = findPreference(value.toString()) as CustomSwitchPreference
            // The checked state comes from NotificationStringUtils for that key, overriding
            // whatever the switch held, and drives the topic subscription below.
            preference.isChecked = NotificationStringUtils.getValueAsKeyName(value.toString())
            if (value == setting.SnoozeOffKeyName()) {
                // 야간 마케팅 항목은 반대로 동작: 체크되면 토픽 구독 해제
                if (preference.isChecked) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationStringUtils.getTopicAsKeyName(value.toString()))
                } else if (!preference.isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic(NotificationStringUtils.getTopicAsKeyName(value.toString()))
                }
            } else {
                // Normal switches: checked means subscribed, so a checked webtoon-upload switch
                // subscribes to its topic and an unchecked one unsubscribes.
                if (preference.isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic(NotificationStringUtils.getTopicAsKeyName(value.toString()))
                } else if (!preference.isChecked) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationStringUtils.getTopicAsKeyName(value.toString()))
                }
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // The listener is active only while resumed, so changes made while paused raise no events;
        // onPause removes it again.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // This local shadows the injected field; `this.setting` below is the preference entity,
        // while `setting` is the status record being updated.
        val setting = Kickback_Notification.getStatus()

        if (setting == null) {
            // With no status record the change is dropped: nothing is updated and no event is
            // sent.
            return
        }

        // Keys matching none of these names are ignored.
        when (key) {
            this.setting.MarketingKeyName() -> {
                setting.marketing = this.setting.getMarketing()
                // After posting the event, this branch casts the host to
                // SettingNotificationActivity to show the agreement dialog, so the fragment must
                // be hosted by that activity.
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.MARKETING.value, "marketing", this.setting.getMarketing()))
                (activity as SettingNotificationActivity).showMarketingAgreementDialog(this.setting.getMarketing())

            }
            this.setting.SnoozeOffKeyName() -> {
                setting.marketing_snooze = this.setting.getSnoozeOff()
                // The event carries the negated value: snooze-off true is sent as false, matching
                // the inverted topic handling in onCreateView.
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.SNOOZE_OFF.value, "marketing_snooze", !this.setting.getSnoozeOff()))
            }
            this.setting.RouletteTicketKeyName() -> {
                setting.roulette_ticket = this.setting.getRouletteTicket()
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.ROULETTE_TICKET.value, "roulette_ticket", this.setting.getRouletteTicket()))
            }
            this.setting.WebtoonUploadKeyName() -> {
                setting.webtoon_upload = this.setting.getWebtoonUpload()
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.WEBTOON_UPLOAD.value, "webtoon_upload", this.setting.getWebtoonUpload()))
            }
            this.setting.ChallengeWebtoonUploadKeyName() -> {
                setting.challenge_webtoon_upload = this.setting.getChallengeWebtoonUpload()
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.CHALLENGE_WEBTOON_UPLOAD.value, "challenge_webtoon_upload", this.setting.getChallengeWebtoonUpload()))
            }
            this.setting.ChallengWebtoonPickKeyName() -> {
                // The preference key is the "pick" one, but it is stored and reported under
                // challenge_webtoon_like.
                setting.challenge_webtoon_like = this.setting.getChallengWebtoonPick()
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.CHALLENGE_WEBTOON_PICK.value, "challenge_webtoon_like", this.setting.getChallengWebtoonPick()))
            }
            // Like the other branches, this one does not change Firebase topic subscriptions
            // itself; only onCreateView calls FirebaseMessaging.
            this.setting.BestCommentKeyName() -> {
                setting.best_comment = this.setting.getBestComment()
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.BEST_COMMONET.value, "best_comment", this.setting.getBestComment()))
            }
            this.setting.AddCommentKeyName() -> {
                setting.add_comment = this.setting.getAddComment()
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.ADD_COMMENT.value, "add_comment", this.setting.getAddComment()))
            }
        }
    }

    override fun onDestroyView() {
        // Adds nothing beyond the superclass behaviour.
        super.onDestroyView()
    }

}
