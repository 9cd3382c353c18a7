/*
 * Runs the screen for detailed notification settings. After injection it observes a view model's
 * settings and toast streams and sends detail-change events to NotificationChangeObserver. If
 * Kickback_Notification holds no status yet, it asks the view model for the settings. Otherwise it
 * shows the settings fragment at once. Settings that arrive are cached in Kickback_Notification
 * and then shown in a fragment picked by sign-in state, and each change event updates both the
 * view model and the matching Firebase topic subscription.
 */
package com.zentania.app.ui.views.settings.setting

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.MenuItem
import android.widget.ListView
import com.google.firebase.messaging.FirebaseMessaging
import com.zentania.app.R
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.dayToKorean
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.kickback.boxs.Kickback_Notification
import com.zentania.app.lib.persistence.preferences.LongPreference
import com.zentania.app.models.user.NotificationChange
import com.zentania.app.remote.model.user.NotificationSetting
import com.zentania.app.ui.views.base.BaseDelegateActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import org.jetbrains.anko.toast
import javax.inject.Inject

class SettingNotificationActivity : BaseDelegateActivity(), LifecycleOwner {

    @Inject lateinit var currentUser: UserSession
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mTrackerGA: GATracker
    @Inject lateinit var longDynamicPreference: LongPreference
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every injected field is set before the base
        // class or any later step here can touch it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        getSupportActionBar()?.let {
            it.title = "세부 알림 설정"
            it.setDisplayHomeAsUpEnabled(true)
        }

        val viewModel = viewModelFactory.create(SettingActivityViewModel::class.java)
        // Null emissions are dropped inside applySetting, so only a non-null result caches the
        // status and opens the fragment.
        viewModel.notificationSettings.observe(this, Observer { applySetting(it) })
        viewModel.toastMessage.observe(this, Observer {
            toast(it.toString())
        })
        findViewById<ListView>(android.R.id.list).setPadding(0, 0, 0, 0)
        // The observer is given the view model because each change event must be sent through it
        // as well as to Firebase.
        EventBus.observe(EventBus.EVENT_NOTIFICATION_DETAIL_CHANGED, this, NotificationChangeObserver(viewModel))

        // A cached status skips the request. Without one, nothing is shown until
        // notificationSettings emits a non-null value.
        if(Kickback_Notification.getStatus() == null)
            viewModel.userNotificationSettings()
        else
            showSettingFragment()
    }

    private fun applySetting(notificationSetting: NotificationSetting?) {
        notificationSetting?.let {
            // The status is cached before the fragment is shown, so a later onCreate takes the
            // cached branch and makes no new request.
            Kickback_Notification.setStatus(notificationSetting)
            showSettingFragment()
        }
    }

    // Shows the signed-in or the signed-out settings screen
    private fun showSettingFragment() {
        val signedIn = currentUser.isSignedIn()
        if (signedIn) {
            // Using replace on android.R.id.content means a repeat call swaps the existing
            // fragment for a new one rather than stacking a second on top.
            fragmentManager.beginTransaction()
                    .replace(android.R.id.content, SettingNotificationFragment())
                    .commit()
        } else if (!signedIn) {
            fragmentManager.beginTransaction()
                    .replace(android.R.id.content, SettingNotificationWithoutLoginFragment())
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Null values and values that are not NotificationChange are ignored. A change with subscribe
     * true turns the type on and subscribes to its topic, and false does the reverse for both.
     */
    class NotificationChangeObserver(private val viewModel: SettingActivityViewModel) : Observer<Any> {
        override fun onChanged(any: Any?) {
            any?.let {
                if (any is NotificationChange) {
                    if (any.subscribe) {
                        viewModel.notificationOn(any.type)
                        FirebaseMessaging.getInstance().subscribeToTopic(any.topic)
                    } else if (!any.subscribe) {
                        viewModel.notificationOff(any.type)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(any.topic)
                    }
                }
            }
        }
    }

    /**
     * It holds no state, so this single object serves every dialog, and its only action is to
     * dismiss.
     */
    private object ConfirmClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    fun showMarketingAgreementDialog(agree: Boolean) {
        var dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom).create()
        // Agreeing stores the current time in milliseconds, while declining stores the constant 1L
        // in its place.
        var timeShown = if(agree) System.currentTimeMillis() else 1L
        var dialogMsg =
                if (agree)
                    "${getResources().getText(R.string.marketing_popup_marketing_on)}(${System.currentTimeMillis().dayToKorean()}부터 1년간)"
                else
                    "${getResources().getText(R.string.marketing_popup_marketing_off)}(${System.currentTimeMillis().dayToKorean()} 기준)"
        // The preference is written while the dialog is built, before the user presses the button,
        // so dismissing the dialog does not undo it.
        longDynamicPreference.set("noti_marketing_agreement", timeShown)
        dialog.setMessage(dialogMsg)

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "확인", ConfirmClickListener)
        dialog.show()

    }

    override fun onResume() {
        // The screen view is sent on every resume, including a return from another screen, and not
        // only on first creation.
        mTrackerGA.sendScreen("설정_세부알림설정")
        super.onResume()
    }
}
