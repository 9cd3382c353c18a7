/*
 * Gates the profile photo picker behind the runtime storage permissions, using
 * PermissionsDispatcher helpers in extension functions on ProfileHomeActivity.
 * showPhotoPickerWithPermissionCheck opens the picker directly, shows a rationale whose request
 * can later ask for the permissions, or asks at once. The activity must forward its permission
 * result to onRequestPermissionsResult here, which opens the picker or reports the denial.
 */
package com.zentania.app.ui.views.profile.home

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * The same code is used when requesting and when matching the result, so other permission requests
 * in the activity need a different code.
 */
private const val requestCode = 1

private val storagePermissions  = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
)

fun ProfileHomeActivity.showPhotoPickerWithPermissionCheck() {
        if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
                showPhotoPicker()
        } else {
                // This is true when the user has denied before without choosing never to be asked
                // again.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                        showRationaleForCutShare(ShowPhotoPickerPermissionRequest(this))
                } else {
                        ActivityCompat.requestPermissions(this,storagePermissions, requestCode)
                }
        }
}

/**
 * Results carrying any other request code are ignored.
 */
fun ProfileHomeActivity.onRequestPermissionsResult(permissionRequestCode: Int, grantResults: IntArray) {
        when (permissionRequestCode) {
                requestCode -> {
                        // The picker opens only if every entry in grantResults is granted.
                        if (PermissionUtils.verifyPermissions(*grantResults)) {
                                showPhotoPicker()
                        } else {
                                // After a denial, no rationale means the user chose never to be
                                // asked again, so a different handler runs.
                                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,*storagePermissions)) {
                                        onCutShareNeverAskAgain()
                                } else {
                                        onCutShareDenied()
                                }
                        }
                }
        }
}

private class ShowPhotoPickerPermissionRequest(target: ProfileHomeActivity): PermissionRequest {
        /**
         * The weak reference keeps this pending request from holding on to a destroyed activity;
         * once the activity is gone, proceed and cancel do nothing.
         */
        private val targetRef = WeakReference(target)

        override fun proceed() {
                targetRef.get()?.let {
                        ActivityCompat.requestPermissions(it, storagePermissions, requestCode)
                }
        }

        override fun cancel() {
                targetRef.get()?.onCutShareDenied()
        }

}
