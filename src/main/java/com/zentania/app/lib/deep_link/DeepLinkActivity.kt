/*
 * Opens an incoming link by handing it to a dispatcher, sending the user to sign-in first when the
 * link matches a protected path. It registers on the shared bus in onCreate and unregisters in
 * onDestroy, so an auth change while it waits forwards the link and an escaped login just closes
 * the activity.
 */
package com.zentania.app.lib.deep_link

import android.app.Activity
import android.os.Bundle
import com.squareup.otto.Subscribe
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.ui.views.auth.signin.LoginActivity
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class DeepLinkActivity : Activity() {
    @Inject lateinit var currentUser: UserSession

    // Links that may only be opened by a signed-in user
    val requireSignInLinks =
        listOf(
            "/myinfo",
            "/my-library",
            "/recent-webtoons",
            "/favorite-webtoons",
            "/gift",
            "/roulette"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        EventBus.instance.register(this)

        // Substring match on the whole URI string, so a link containing "/gift-list" also counts
        // as "/gift"; a null intent.data becomes "null" and matches nothing.
        val requireSignIn = requireSignInLinks.firstOrNull { intent.data.toString().contains(it) } != null

        // When sign-in is needed, forwarding waits for the auth change event
        if (requireSignIn) {
            if (currentUser.isSignedIn()) forwardDeepLink()
            else startActivity<LoginActivity>()
        } else forwardDeepLink()
    }

    @Subscribe fun busEvent(busEvent: BusEvent) {
        when (busEvent.event) {
            // Forwards on any auth change without checking isSignedIn again.
            BusEvent.EVENT_AUTH_CHANGE -> forwardDeepLink()
            BusEvent.EVENT_USER_ESCAPE_LOGIN -> finish()
        }
    }

    fun forwardDeepLink() {
        // Each call builds a fresh router and dispatcher, and the activity finishes right after
        // dispatching.
        DeepLinkDispatcher(DeepLinkRouter()).dispatchFrom(this)
        finish()
    }

    override fun onDestroy() {
        EventBus.instance.unregister(this)
        super.onDestroy()
    }
}
