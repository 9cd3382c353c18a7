/*
 * Dialog button listener that cancels the wrapped permission request, whichever button was
 * pressed.
 */
package com.zentania.app.ui.views.viewer

import android.content.DialogInterface
import permissions.dispatcher.PermissionRequest

class PermissionCancelListener(private val request: PermissionRequest): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        request.cancel()
    }
}
