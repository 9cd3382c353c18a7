/*
 * Checks one email value through UserRepository and reports the outcome through LiveData. On
 * success the returned SimpleMessage is posted to checkEmailSuccess, and on failure the error text
 * is posted to errorMessage. A private lock flag makes checkEmail drop new calls until the current
 * result has been handled.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.user.ValueCheck
import com.zentania.app.remote.model.SimpleMessage

class SignUpEmailFragmentViewModel(private val userClient: UserRepository) : ViewModel() {

    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var checkEmailSuccess: MutableLiveData<SimpleMessage> = MutableLiveData()
    private var isLock: Boolean = false

    fun checkEmail(email: String) {
        if (isLock) {
            return
        }
        isLock = true
        userClient.checkEmail(ValueCheck(email)).observeForever {

            when (it) {
                is ApiResponse.Success -> {
                    checkEmailSuccess.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    errorMessage.postValue(it.errorMessage)
                }
            }
            // The lock is released only after a response is handled, so if the repository LiveData
            // never emits, every later checkEmail call is ignored.
            isLock = false
        }
    }
}
