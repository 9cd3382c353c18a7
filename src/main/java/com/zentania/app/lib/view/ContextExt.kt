package com.zentania.app.lib.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.widget.Toast

/**
 * Opens the link through getToDeepLink. A link no app can handle shows a toast instead of
 * throwing. Only the app scheme's "/browser" links slide up, and that cast needs an Activity context.
 */
fun Context.startActivityDeeplink(link: String) {
    try {
        val uri = Uri.parse(link)
        startActivity(Intent(Intent.ACTION_VIEW, uri.getToDeepLink()))
        if (uri.scheme == uri.getAppDeepLinkScheme() && link.contains("/browser")) {
            (this as Activity).overridePendingUp()
        }
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Toast.makeText(this, "링크를 찾을 수 없습니다", Toast.LENGTH_LONG).show()
    }
}

fun Context.startActivityDeeplink(link: String, bundle: Bundle) {
    try {
        val uri = Uri.parse(link)
        // Same as the single-argument form, with bundle added as extras.
        startActivity(Intent(Intent.ACTION_VIEW, uri.getToDeepLink()).apply { putExtras(bundle) })
        if (uri.scheme == uri.getAppDeepLinkScheme() && link.contains("/browser")) {
            (this as Activity).overridePendingUp()
        }
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Toast.makeText(this, "링크를 찾을 수 없습니다", Toast.LENGTH_LONG).show()
    }
}

fun Context.color(colorRes: Int) = ContextCompat.getColor(this, colorRes)
