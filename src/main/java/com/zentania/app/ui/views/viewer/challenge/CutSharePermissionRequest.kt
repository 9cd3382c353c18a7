/*
 * Lets the cut-share rationale resume or abandon the storage permission request; the activity is
 * held weakly, so both calls return quietly once it has been collected.
 */
package com.zentania.app.ui.views.viewer.challenge

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class CutSharePermissionRequest(target: ChallengeViewerActivity) : PermissionRequest {
  private val weakTarget: WeakReference<ChallengeViewerActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    android.support.v4.app.ActivityCompat.requestPermissions(target,
        CUT_SHARE_PERMISSIONS,
        REQUEST_CODE_CUT_SHARE
    )
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onCutShareDenied()
  }
}
