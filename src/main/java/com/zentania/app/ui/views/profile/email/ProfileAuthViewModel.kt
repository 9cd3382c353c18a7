/*
 * Turns the repository's profile and account calls into LiveData that screens can observe. Each
 * action subscribes to the repository result and sorts it by type: successes go to authLiveData,
 * or to userProfileLiveData for profile fetches, and failures go to toastMessage as their error
 * text. Because the values are posted, the repository can answer on any thread. If several posts
 * arrive before the main thread runs, observers see only the last one.
 */
package com.zentania.app.ui.views.profile.email

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.UserSession
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.user.ConfirmPassword
import com.zentania.app.models.user.NewPassword
import com.zentania.app.models.user.Personal
import com.zentania.app.models.user.Profile
import com.zentania.app.models.user.UserEmailWithPass

import timber.log.Timber

import javax.inject.Inject

class ProfileAuthViewModel @Inject constructor(
        private val userClient: UserRepository,
        private val currentUser: UserSession)
    : ViewModel() {

    /**
     * These are the outputs that activities observe. Only the ViewModel writes to them.
     */
    val userProfileLiveData = MutableLiveData<Profile>()
    val authLiveData = MutableLiveData<ApiResponse<Void>>()
    val toastMessage = MutableLiveData<String>()

    init {
        Timber.d("Injection ProfileAuthViewModel")
    }

    fun changeEmail(userEmail: UserEmailWithPass) {
        // observeForever needs no lifecycle owner, so the subscription is made here without one. A
        // failure never reaches authLiveData, only toastMessage.
        userClient.changeEmail(userEmail).observeForever {
            when (it) {
                is ApiResponse.Success -> authLiveData.postValue(it)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun setPassword(password: ConfirmPassword) {
        userClient.setPassword(password).observeForever {
            when (it) {
                is ApiResponse.Success -> authLiveData.postValue(it)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun changePassword(password: NewPassword) {
        userClient.changePassword(password).observeForever {
            when (it) {
                is ApiResponse.Success -> authLiveData.postValue(it)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun addPersonalInformation(personal: Personal) {
        userClient.setPersonalInformation(personal).observeForever {
            when (it) {
                is ApiResponse.Success -> authLiveData.postValue(it)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    /**
     * Publishes the fetched profile to observers, while profile() below stores it in the session
     * instead.
     */
    fun userProfile() {
        userClient.userProfile().observeForever {
            when (it) {
                is ApiResponse.Success -> userProfileLiveData.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun profile() {
        userClient.userProfile().observeForever {
            when (it) {
                is ApiResponse.Success -> {
                    // A success with a null body is ignored, and failures are silently dropped.
                    it.body?.let { profile -> currentUser.profileRefresh(profile) }
                }
                else -> {}
            }
        }
    }
}
