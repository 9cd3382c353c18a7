/*
 * Runs the runtime storage-permission check for cut sharing. startCutShareWithPermissionCheck
 * starts at once, shows a rationale, or asks the system. onRequestPermissionsResult then routes
 * the answer that carries the same request code.
 */
package com.zentania.app.ui.views.viewer

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Links the requests sent here and in CutSharePermissionRequest to the result handled below.
 */
internal const val cutSharePermissionRequestCode = 2

internal val cutSharePermissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun ViewerActivity.startCutShareWithPermissionCheck() {
    when {
        PermissionUtils.hasSelfPermissions(this, *cutSharePermissions) -> startCutShare()
        PermissionUtils.shouldShowRequestPermissionRationale(this, *cutSharePermissions) -> showRationaleForCutShare(CutSharePermissionRequest(this))
        else -> ActivityCompat.requestPermissions(this, cutSharePermissions, cutSharePermissionRequestCode)
    }
}

fun ViewerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        cutSharePermissionRequestCode -> when {
            // verifyPermissions passes only if every result is a grant. A denial with no rationale
            // left means the user chose never ask again. Other request codes are ignored.
            PermissionUtils.verifyPermissions(*grantResults) -> startCutShare()
            !PermissionUtils.shouldShowRequestPermissionRationale(this, *cutSharePermissions) -> onCutShareNeverAskAgain()
            else -> onCutShareDenied()
        }
    }
}
