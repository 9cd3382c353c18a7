// Stand-in for Anko's support-fragment helpers (startActivity, browse, toast), which act through the fragment's activity.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.support.v4.app.Fragment
import android.widget.Toast
import org.jetbrains.anko.browse
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

/**
 * Anko's version also takes newTask, default false; this stub takes only url.
 */
fun Fragment.browse(url: String): Boolean = requireActivity().browse(url)

fun Fragment.toast(message: Int): Toast = requireActivity().toast(message)

fun Fragment.toast(message: CharSequence): Toast = requireActivity().toast(message)
