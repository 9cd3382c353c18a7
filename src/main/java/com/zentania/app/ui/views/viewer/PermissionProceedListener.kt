/*
 * Dialog button listener that proceeds with the wrapped permission request, ignoring the dialog
 * and button index.
 */
package com.zentania.app.ui.views.viewer

import android.content.DialogInterface
import permissions.dispatcher.PermissionRequest

class PermissionProceedListener(private val request: PermissionRequest): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        request.proceed()
    }
}
