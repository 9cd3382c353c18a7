/*
 * Adapts the activity's cut-share permission flow to PermissionsDispatcher's PermissionRequest, so
 * a rationale dialog can later request the storage permissions or report a denial.
 */
package com.zentania.app.ui.views.viewer

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

class CutSharePermissionRequest(target: ViewerActivity): PermissionRequest {
    /**
     * Weakly held so a pending request does not keep the activity alive; once it is collected,
     * proceed and cancel do nothing.
     */
    private val activityRef = WeakReference<ViewerActivity>(target)

    override fun proceed() {
        val activity = activityRef.get()
        activity?.let {
            ActivityCompat.requestPermissions(activity,
                cutSharePermissions,
                cutSharePermissionRequestCode)
        }
    }

    override fun cancel() {
        val activity = activityRef.get()
        activity?.onCutShareDenied()
    }
}
