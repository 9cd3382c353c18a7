/*
 * Hosts the settings screen and adds SettingMainFragment once the notification status is known. It
 * gets a SettingActivityViewModel from the injected factory and observes its LiveData. If
 * Kickback_Notification already holds a status, the fragment is shown at once. Otherwise the view
 * model fetches the settings, and the result is stored in Kickback_Notification before the
 * fragment appears, because the fragment reads that status in its onCreate. Notification toggles
 * made in the fragment travel over the EventBus to a NotificationChangeObserver tied to this
 * activity, which calls back into the view model.
 */
package com.zentania.app.ui.views.settings.setting

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.kickback.boxs.Kickback_Notification
import com.zentania.app.remote.model.user.NotificationSetting
import com.zentania.app.ui.views.base.BaseDelegateActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import org.jetbrains.anko.toast
import javax.inject.Inject

class SettingActivity : BaseDelegateActivity(), LifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mTrackerGA: GATracker

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory and tracker are set before any code
        // below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        with (getSupportActionBar()) {
            this?.title = "설정"
            this?.setDisplayHomeAsUpEnabled(true)
        }

        val viewModel = viewModelFactory.create(SettingActivityViewModel::class.java)
        // A null posted setting is skipped, so the fragment only appears after a non-null result.
        viewModel.notificationSettings.observe(this, Observer { setting -> setting?.let { applyNotificationSetting(it) } })
        viewModel.toastMessage.observe(this, Observer { message -> toast(message.toString()) })

        (findViewById<View>(android.R.id.list) as ListView).setPadding(0, 0, 0, 0)

        // 알림 설정 변경 이벤트 받기
        EventBus.observe(EventBus.EVENT_NOTIFICATION_CHANGED, this, NotificationChangeObserver(viewModel))

        // A cached status means the request is skipped and the fragment is added straight away.
        if (Kickback_Notification.getStatus() == null) {
            viewModel.userNotificationSettings()
        } else {
            showMainFragment()
        }
    }

    /**
     * The status is stored first because SettingMainFragment reads
     * Kickback_Notification.getStatus() as soon as it is created.
     */
    private fun applyNotificationSetting(notificationSettings: NotificationSetting) {
        Kickback_Notification.setStatus(notificationSettings)
        showMainFragment()
    }

    private fun showMainFragment() {
        fragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingMainFragment())
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The LiveData observers and the EventBus observer registered in onCreate use this owner and
     * its registry.
     */
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override
    fun onResume() {
        mTrackerGA.sendScreen("설정")
        super.onResume()
    }
}
