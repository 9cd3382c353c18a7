/*
 * Submits a UserSignUp through UserRepository and exposes the outcome as LiveData. On success the
 * response body is paired with the submitted UserSignUp, so observers get both together. On
 * failure both the HTTP status and the error text are posted. While a request is pending, further
 * signUp calls are ignored through isLock.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.user.UserSignUp
import com.zentania.app.remote.model.auth.SignInResponse

class SignUpMoreFragmentViewModel(private val userClient: UserRepository) : ViewModel() {

    val toastMessage = MutableLiveData<String>()
    val statusCode = MutableLiveData<HttpStatus>()
    /**
     * The first element may be null, because it is the response body; the second is always the
     * exact input passed to signUp.
     */
    var signUpLiveData: MutableLiveData<Pair<SignInResponse?, UserSignUp>> = MutableLiveData()
    private var isLock: Boolean = false

    fun signUp(userSignUp: UserSignUp) {
        if (isLock) {
            return
        }
        isLock = true
        userClient.signUp(userSignUp).observeForever {
            when (it) {
                is ApiResponse.Success -> {
                    signUpLiveData.postValue(Pair(it.body, userSignUp))
                }
                is ApiResponse.Failure -> {
                    statusCode.postValue(it.code)
                    toastMessage.postValue(it.errorMessage)
                }
            }
            // The lock is cleared on both branches, so a failed signup can be retried.
            isLock = false
        }
    }
}
