/*
 * Exposes the current session's access token to the browser screen, reading it from the injected
 * UserSession on every access instead of caching it.
 */
package com.zentania.app.ui.views.base

import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.UserSession
import timber.log.Timber as Logger
import javax.inject.Inject

class BrowserActivityViewModel @Inject constructor(private val currentUser: UserSession) : ViewModel() {

    init {
        Logger.d("injection BrowserActivityViewModel")
    }

    val userTokenAccess: String?
        get() = currentUser.accessToken
}
