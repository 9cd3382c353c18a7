// Stand-in for Anko's toast helpers on Context: a short Toast shown at once.
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

/** The receiver may be a support fragment's nullable activity; null throws, as a platform-typed call would. */
fun Context?.toast(message: Int): Toast = Toast.makeText(this!!, message, Toast.LENGTH_SHORT).apply { show() }

fun Context?.toast(message: CharSequence): Toast = Toast.makeText(this!!, message, Toast.LENGTH_SHORT).apply { show() }
