/*
 * Runs the sign-in screen's network calls and publishes each outcome through LiveData fields that
 * the activity observes. The email sign-in and SNS sign-in share one isLock flag, so a second
 * request made while one is in flight is dropped until its response arrives. A successful sign-in
 * posts the SignInResponse and then calls tokenSync, which replaces the Firebase instance ID and
 * re-registers topics in the background. me and profile fetch account data separately and post
 * only successful results.
 */
package com.zentania.app.ui.views.auth.signin

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.google.firebase.iid.FirebaseInstanceId
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.network.api.DeviceApi
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.user.Login
import com.zentania.app.models.user.Profile
import com.zentania.app.models.user.User
import com.zentania.app.models.user.UserSignInSNS
import com.zentania.app.remote.model.auth.SignInResponse
import org.jetbrains.anko.doAsync

class LoginActivityViewModel(private val userClient: UserRepository,
                             val deviceClient: DeviceApi) : ViewModel() {
    /**
     * This flag is shared by signin and signinSns. It is set before the request and reset on any
     * emission from the repository, including one that is neither Success nor Failure.
     */
    private var isLock = false
    val toastMessage = MutableLiveData<String>()
    val statusCode = MutableLiveData<HttpStatus>()
    val errorCode = MutableLiveData<ErrorCode>()
    /**
     * The SNS request is carried beside the error code, so the screen still has the submitted
     * account data after a failed SNS sign-in.
     */
    val errorCodeAndData = MutableLiveData<Pair<ErrorCode, UserSignInSNS>>()
    var signin = MutableLiveData<SignInResponse>()
    var meLiveData = MutableLiveData<User>()
    var profileLiveData = MutableLiveData<Profile>()

    fun signin(email_or_name: String, password: String) {
        if (isLock) {
            return
        }
        isLock = true
        userClient.signin(Login(email_or_name, password)).observeForever {
            if (it is ApiResponse.Success) {
                // The response is posted before tokenSync starts its background work, so observers
                // of signin can react while the token refresh is still running.
                signin.postValue(it.body)
                tokenSync()
            } else if (it is ApiResponse.Failure) {
                statusCode.postValue(it.code)
                errorCode.postValue(it.errorCode)
                toastMessage.postValue(it.errorMessage)
            }
            isLock = false
        }
    }

    fun signinSns(userSignInSNS: UserSignInSNS) {
        if (isLock) {
            return
        }
        isLock = true
        userClient.signinSns(userSignInSNS).observeForever {
            if (it is ApiResponse.Success) {
                signin.postValue(it.body)
                tokenSync()
            } else if (it is ApiResponse.Failure) {
                statusCode.postValue(it.code)
                // A failed SNS sign-in posts errorCodeAndData in place of errorCode, so observers
                // of errorCode receive nothing from this path.
                errorCodeAndData.postValue(Pair(it.errorCode, userSignInSNS))
                toastMessage.postValue(it.errorMessage)
            }
            isLock = false
        }
    }

    fun me() {
        // Failures are ignored here, so meLiveData keeps its previous value.
        userClient.me().observeForever {
            if (it is ApiResponse.Success) {
                meLiveData.postValue(it.body)
            }
        }
    }

    fun profile() {
        // As with me, only a Success updates profileLiveData.
        userClient.userProfile().observeForever {
            if (it is ApiResponse.Success) {
                profileLiveData.postValue(it.body)
            }
        }
    }

    fun postDeviceInfo() {
        // This call is passed straight to DeviceApi, without the lock and without a LiveData
        // result.
        deviceClient.registerDevice()
    }

    fun tokenSync() {
        // deleteInstanceId is a blocking call that must stay off the main thread, so both steps
        // run in order inside doAsync.
        doAsync {
            // Delete the current instance ID so that a new token is issued
            FirebaseInstanceId.getInstance().deleteInstanceId()
            // Register topics with new token; the result is ignored
            deviceClient.registerTopics { }
        }
    }
}
