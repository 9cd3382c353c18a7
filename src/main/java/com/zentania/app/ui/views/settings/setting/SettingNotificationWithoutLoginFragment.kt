/*
 * Shows the notification switches for users who are not logged in, backed by the injected
 * NotificationSettingPreferences. When the view is built, each key from the preference's key list
 * that has a matching switch gets that switch set from NotificationStringUtils, and its FCM topic
 * is subscribed or unsubscribed to match. While the fragment is resumed, shared-preference changes
 * to the marketing and snooze-off keys update the Kickback_Notification status and post
 * EVENT_NOTIFICATION_DETAIL_CHANGED on the EventBus. Injection in onCreate must run before
 * onCreateView reads `setting`.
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

class SettingNotificationWithoutLoginFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    @InjectPreference lateinit var setting: NotificationSettingPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so `setting` is assigned before any later
        // lifecycle method touches it; reading the lateinit field earlier would throw.
        SettingComponent.getInstance().inject(this)

        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.setting_notification_without_login)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var superView = super.onCreateView(inflater, container, savedInstanceState)
        // Clears all padding on the framework list that holds the switches.
        superView?.let { (it.findViewById<View>(android.R.id.list) as ListView).setPadding(0, 0, 0, 0) }

        setting.getkeyNameList().forEach {
            // Keys with no matching preference in the XML are skipped, so the key list may name
            // more settings than this screen shows.
            if (findPreference(it.toString()) != null) {
                val switch =  findPreference(it.toString()) as CustomSwitchPreference
                if (it == setting.SnoozeOffKeyName()) {
                    // The snooze-off switch works inversely: when checked, its topic is unsubscribed
                    switch.setChecked(NotificationStringUtils.getValueAsKeyName(it.toString()))
                    // For example, a stored true for snooze-off checks the switch and unsubscribes
                    // its topic, where any other key would subscribe.
                    if (switch.isChecked()) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationStringUtils.getTopicAsKeyName(it.toString()))
                    } else if (!switch.isChecked()) {
                        FirebaseMessaging.getInstance().subscribeToTopic(NotificationStringUtils.getTopicAsKeyName(it.toString()))
                    }
                } else {
                    // The other switches follow the stored value directly, so opening the screen
                    // re-syncs FCM topic membership with the stored values.
                    switch.setChecked(NotificationStringUtils.getValueAsKeyName(it.toString()))
                    if (switch.isChecked()) {
                        FirebaseMessaging.getInstance().subscribeToTopic(NotificationStringUtils.getTopicAsKeyName(it.toString()))
                    } else if (!switch.isChecked()) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationStringUtils.getTopicAsKeyName(it.toString()))
                    }
                }
            }

        }

        return superView
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only while resumed and removed in onPause, so changes made
        // while paused are not forwarded.
        preferenceManager.sharedPreferences
                .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences
                .unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // If there is no status object, the change is neither recorded in the status nor
        // broadcast.
        val status = Kickback_Notification.getStatus()

        if (status != null) {
            if (key == setting.MarketingKeyName()) {
                status.marketing = setting.getMarketing()

                // The host must be SettingNotificationActivity, or this cast throws
                // ClassCastException.
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.MARKETING.value, "marketing", setting.getMarketing()))
                (activity as SettingNotificationActivity).showMarketingAgreementDialog(setting.getMarketing())
            } else if (key == setting.SnoozeOffKeyName()) {
                status.marketing_snooze = setting.getSnoozeOff()
                // The event carries the negated value to match the inverted switch: a snooze-off
                // of true is sent as false, while marketing_snooze keeps the raw true.
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, NotificationChange(Topics.SNOOZE_OFF.value, "marketing_snooze", !setting.getSnoozeOff()))
            }
        }
    }

    /**
     * Only delegates to the superclass; listener cleanup happens in onPause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
