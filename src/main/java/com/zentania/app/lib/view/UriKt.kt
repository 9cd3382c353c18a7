/*
 * Rewrites app deep links by putting an environment host right after the scheme.
 */
package com.zentania.app.lib.view

import android.net.Uri
import com.zentania.app.BuildConfig
import timber.log.Timber

fun Uri.getToDeepLink(): Uri {
    var uri = this
    val current = this.toString()
    if (toString().startsWith(getAppDeepLinkScheme())) {
        val host = if (BuildConfig.FLAVOR == "external" && BuildConfig.BUILD_TYPE == "release") "production" else "staging"
        val link = current.replace("${getAppDeepLinkScheme()}://", "${getAppDeepLinkScheme()}://$host/")
        Timber.d("link : $link")

        uri = Uri.parse(link)
    }

    return uri
}

fun Uri.getAppDeepLinkScheme(): String = "webtoonapp"
