/*
 * Wraps a Kotlin lambda as a DialogInterface.OnClickListener so dialog buttons can take lambdas.
 */
package com.zentania.app.ui.views.intro

import android.content.DialogInterface

internal class ClickListenerAdapter(private val listener: (DialogInterface, Int) -> Unit) :
        DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        listener(di!!, i)
    }
}
