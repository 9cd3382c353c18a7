/*
 * Checks one name value through UserRepository and reports the outcome through LiveData. On
 * success the returned SimpleMessage is posted to checkNameSuccess, and on failure the error text
 * is posted to errorMessage. A private lock flag makes checkName drop new calls until the current
 * result has been handled.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.user.ValueCheck
import com.zentania.app.remote.model.SimpleMessage

class SignUpNickFragmentViewModel(private val userClient: UserRepository) : ViewModel() {

    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var checkNameSuccess: MutableLiveData<SimpleMessage> = MutableLiveData()
    private var isLock: Boolean = false

    fun checkName(name: String) {
        if (isLock) {
            return
        }
        isLock = true
        userClient.checkName(ValueCheck(name)).observeForever {

            when (it) {
                is ApiResponse.Success -> {
                    checkNameSuccess.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    errorMessage.postValue(it.errorMessage)
                }
            }
            // The lock is released only after a response is handled, so if the repository LiveData
            // never emits, every later checkName call is ignored.
            isLock = false
        }
    }
}
