/*
 * Used by initFirebaseRemoteConfig: when a Remote Config fetch completes, activates the fetched
 * values whether or not the fetch succeeded.
 */
package com.zentania.app

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class InitFetchListener constructor(private val remoteConfig: FirebaseRemoteConfig)
    : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        remoteConfig.activateFetched()
        task.isSuccessful
    }

}
