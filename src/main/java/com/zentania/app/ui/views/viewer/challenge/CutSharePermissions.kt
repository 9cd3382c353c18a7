/*
 * Guards the cut-share action behind the two external storage permissions using
 * PermissionsDispatcher helpers. startCutShareWithPermissionCheck runs startCutShare at once when
 * both are held, shows a rationale with a CutSharePermissionRequest when the system advises one,
 * and otherwise asks directly. The activity has to pass its permission result to
 * onRequestPermissionsResult to finish the flow.
 */
package com.zentania.app.ui.views.viewer.challenge

import permissions.dispatcher.PermissionUtils

internal val REQUEST_CODE_CUT_SHARE = 0

internal val CUT_SHARE_PERMISSIONS = arrayOf(
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.READ_EXTERNAL_STORAGE"
)

fun ChallengeViewerActivity.startCutShareWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
    this,
        *CUT_SHARE_PERMISSIONS
  )
  ) {
    startCutShare()
  } else {
    if (PermissionUtils.shouldShowRequestPermissionRationale(this,
        *CUT_SHARE_PERMISSIONS
    )
    ) {
      showRationaleForCutShare(CutSharePermissionRequest(this))
    } else {
      android.support.v4.app.ActivityCompat.requestPermissions(
          this,
          CUT_SHARE_PERMISSIONS,
          REQUEST_CODE_CUT_SHARE
      )
    }
  }
}

fun ChallengeViewerActivity.onRequestPermissionsResult(
  requestCode: Int,
  grantResults: IntArray
) {
  when (requestCode) {
    REQUEST_CODE_CUT_SHARE -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        startCutShare()
      } else {
        // After a denial, the absence of a rationale means the user chose not to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
            *CUT_SHARE_PERMISSIONS
        )
        ) {
          onCutShareNeverAskAgain()
        } else {
          onCutShareDenied()
        }
      }
    }
  }
}
