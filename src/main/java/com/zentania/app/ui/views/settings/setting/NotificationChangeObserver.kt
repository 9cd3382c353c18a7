/*
 * Relays bus events to SettingActivityViewModel: a NotificationChange with subscribe true triggers
 * notificationOn for its type, and false triggers notificationOff; other event types are ignored.
 */
package com.zentania.app.ui.views.settings.setting

import android.arch.lifecycle.Observer
import com.zentania.app.models.user.NotificationChange

class NotificationChangeObserver(private val viewModel: SettingActivityViewModel) : Observer<Any> {

    override fun onChanged(event: Any?) {
        if (event is NotificationChange) {
            if (event.subscribe) {
                viewModel.notificationOn(event.type)
            } else if (!event.subscribe) {
                viewModel.notificationOff(event.type)
            }
        }
    }
}
