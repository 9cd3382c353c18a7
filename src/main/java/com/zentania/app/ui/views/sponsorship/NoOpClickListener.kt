/*
 * Dialog click listener that ignores the click, leaving the dialog's default dismissal.
 */
package com.zentania.app.ui.views.sponsorship

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
    }
}
