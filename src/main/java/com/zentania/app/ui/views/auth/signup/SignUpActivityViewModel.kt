/*
 * Loads the current user and then their profile from the user repository, and publishes each
 * result in LiveData that the sign-up activity observes. After a successful user load it also
 * deletes the Firebase instance ID and registers device topics on a background thread. Failures of
 * the user request become toast messages.
 */
package com.zentania.app.ui.views.auth.signup

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.google.firebase.iid.FirebaseInstanceId
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.DeviceApi
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.user.Profile
import com.zentania.app.models.user.User
import org.jetbrains.anko.doAsync

class SignUpActivityViewModel constructor(
    private val userClient: UserRepository,
    val deviceClient: DeviceApi
) : ViewModel() {

    val toastMessage = MutableLiveData<String>()
    var meLiveData = MutableLiveData<User>()
    var profileLiveData = MutableLiveData<Profile>()

    /**
     * postValue is used so results can be delivered from any thread. The profile request starts
     * only after the user request succeeds.
     */
    fun updateUser() {
        userClient
          .me()
          .observeForever {
              when (it) {
                  is ApiResponse.Success -> {
                      meLiveData.postValue(it.body)
                      observeProfile()
                      // Deleting the instance ID blocks, so it and the topic registration run off
                      // the main thread.
                      doAsync {
                          FirebaseInstanceId.getInstance().deleteInstanceId()
                          deviceClient.registerTopics {}
                      }
                  }
                  is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
              }
          }
    }

    private fun observeProfile() {
        userClient
          .userProfile()
          .observeForever {
              // Only a success is published; failures of the profile request are ignored.
              when (it) {
                  is ApiResponse.Success -> profileLiveData.postValue(it.body)
                  else -> {}
              }
          }
    }
}
