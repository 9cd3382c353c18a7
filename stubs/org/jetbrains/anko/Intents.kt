// Stand-in for Anko's intent helpers on Context and Activity (startActivity, startActivityForResult, intentFor, browse, share).
package org.jetbrains.anko

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.jetbrains.anko.internals.AnkoInternals

/** The receiver may be a support fragment's nullable activity; null throws, as a platform-typed call would. */
inline fun <reified T : Activity> Context?.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(this!!, T::class.java, params)

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
        AnkoInternals.createIntent(this, T::class.java, params)

/** Opens url in whatever app handles ACTION_VIEW; false when none does. */
fun Context.browse(url: String): Boolean {
    // Unlike Anko's browse, this has no newTask parameter for adding FLAG_ACTIVITY_NEW_TASK.
    return try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}

/** Offers text with a subject to the apps that take ACTION_SEND; false when none does. */
fun Context.share(text: String, subject: String): Boolean {
    // Unlike Anko's share, subject is required here rather than defaulting to an empty string.
    return try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}
