/*
 * Shows the main settings list from R.xml.setting_main and reacts to both clicks and stored
 * preference changes. onCreate fills in the version summaries and refreshes the market version
 * from SyncMarket into MainSettingPreferences. It also aligns the notification switch and the
 * Firebase STATUS topic with the status cached in Kickback_Notification, which SettingActivity
 * fills before adding this fragment. While resumed, the fragment listens to SharedPreferences:
 * flipping the notification switch updates the cached status and the topic subscription, then
 * sends an EVENT_NOTIFICATION_CHANGED event that SettingActivity forwards to its view model.
 * Clicks are dispatched by preference key to other screens, a mail intent, deep-linked web pages
 * or the market.
 */
package com.zentania.app.ui.views.settings.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.skydoves.preferenceroom.InjectPreference
import com.skydoves.syncmarket.SyncMarket
import com.google.firebase.messaging.FirebaseMessaging
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.fcm.Topics
import com.zentania.app.lib.kickback.boxs.Kickback_Notification
import com.zentania.app.lib.persistence.preferences.entity.MainSettingPreferences
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.user.NotificationChange
import com.zentania.app.ui.customs.CustomSwitchPreference
import com.zentania.app.ui.views.settings.faq.FAQActivity
import com.zentania.app.ui.views.settings.notice.NoticeActivity
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class SettingMainFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    @InjectPreference
    lateinit var setting: MainSettingPreferences

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, since every preference key name used below comes from
        // setting.
        SettingComponent.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.setting_main)
        setHasOptionsMenu(true)

        /*
        현재 버전 및 구글플레이 최신버전
         */
        findPreference(setting.VersionNowKeyName()).summary = "v4.1.2"
        // PreferenceRoom DB 개별 값 사용
        val newVersionPreference = findPreference(setting.VersionLateKeyName())
        // The stored market version is shown first so the row has a value before the asynchronous
        // SyncMarket result arrives.
        newVersionPreference.summary = "v${setting.marketVersion}"
        // 갱신된 값 여부 추출 후 DB 에 반영
        SyncMarket.getVersionObservable()
                .subscribe{
                    // "none" is treated as no result, which leaves both the stored version and the
                    // summary unchanged.
                    if (it != "none") {
                        newVersionPreference.summary = "v$it"
                        setting.putMarketVersion(it)
                    }
                }
        // 알림 설정 상태 적용 코드
        findPreference(setting.NotificationSettingKeyName()).isEnabled = setting.notification

        (findPreference(setting.NotificationKeyName()) as CustomSwitchPreference).apply {
            // The switch and the topic follow the cached Kickback_Notification status; since the
            // change listener is registered only in onResume, setting isChecked here does not
            // reach onSharedPreferenceChanged.
            val enabled = Kickback_Notification.getStatus().status
            if (enabled) {
                isChecked = true
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.STATUS.value)
            } else if (!enabled) {
                isChecked = false
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.STATUS.value)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The padding reset runs only when super returned a view.
        view?.let{
            val listView = view.findViewById<View>(android.R.id.list) as ListView
            listView.setPadding(0, 0, 0, 0)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Listening only between onResume and onPause keeps change handling off while the fragment
        // is not in front.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    /*
    해당 Key
    Notification 이 True 일 경우
    세부 설정 Preference 인 NotificationSetting 활성화
    그렇지 않을 경우 disabled

    설정에 의해 관련 해당 상태값 전송
     */
    override fun onSharedPreferenceChanged(sharedPreference: SharedPreferences?, key: String?) {
        // Only the main notification switch is handled; changes to other keys are ignored.
        if (key == setting.NotificationKeyName()) {
            val notificationSettingPref = findPreference(setting.NotificationSettingKeyName())
            notificationSettingPref.isEnabled = setting.notification

            val notification = setting.notification
            // Each branch keeps three things in step: the cached status, the Firebase STATUS
            // topic, and the server, through an event that NotificationChangeObserver turns into
            // notificationOn or notificationOff.
            if (notification) {
                Kickback_Notification.getStatus().status = true
                FirebaseMessaging.getInstance().subscribeToTopic(Topics.STATUS.value)
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_CHANGED, NotificationChange(Topics.STATUS.value, "status", true))
            } else if (!notification) {
                Kickback_Notification.getStatus().status = false
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.STATUS.value)
                EventBus.sendEvent(EventBus.EVENT_NOTIFICATION_CHANGED, NotificationChange(Topics.STATUS.value, "status", false))
            }
        }
    }

    override fun onPreferenceTreeClick(preferenceScreen: PreferenceScreen?, preference: Preference?): Boolean {
        if (preference?.key == setting.NotificationSettingKeyName()) {
            // The detail screen opens only while notifications are on, which matches the enabled
            // state set on that row.
            if (setting.notification) {
                activity.startActivity<SettingNotificationActivity>()
            }
        } else if (preference?.key == setting.NoticeKeyName()) {
            activity.startActivity<NoticeActivity>()
        } else if (preference?.key == setting.FaqKeyName()) {
            activity.startActivity<FAQActivity>()
        } else if (preference?.key == setting.InquiryKeyName()) {
            // With no app able to handle the mail intent, startActivity throws
            // ActivityNotFoundException, and the user sees a toast instead.
            try {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@inquiry.example")))
            } catch (e: ActivityNotFoundException) {
                activity.toast("링크를 찾을 수 없습니다")
            }
        } else if (preference?.key == setting.PrivateRuleKeyName()) {
           openDeeplinkPage(R.string.url_privacy_rule, R.string.label_privacy_rule)
        } else if (preference?.key == setting.AccessTermsKeyName()) {
            openDeeplinkPage(R.string.url_access_terms, R.string.label_access_terms)
        } else if (preference?.key == setting.UpdateKeyName()) {
            // The stored market version is compared with the current version string: an exact
            // match shows a tip, and anything else, for example "4.1.3", opens the market.
            if ("4.1.2" == setting.marketVersion) {
                activity.toast(getString(R.string.tip_already_new_version))
            } else {
                SyncMarket.gotoMarket()
            }
        }
        // super runs for every key, so its default handling still follows the branches above.
        return super.onPreferenceTreeClick(preferenceScreen, preference)
    }

    /**
     * Builds an in-app browser deep link with the URL resource appended as the url parameter and
     * passes the label as the "title" extra.
     */
    private fun openDeeplinkPage(@StringRes urlResId: Int, @StringRes labelResId: Int) {
        val bundle = Bundle()
        bundle.putString("title", getString(labelResId))
        activity.startActivityDeeplink("webtoonapp://browser?url=${getString(urlResId)}", bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
