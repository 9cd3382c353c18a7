/*
 * Wraps UserRepository calls for the settings screen and republishes their results through
 * LiveData fields that the activity observes. Each request method asks the repository for a
 * LiveData of ApiResponse and subscribes to it with observeForever. On Success it posts the
 * non-null body, and on Failure it posts the error message to toastMessage. Because postValue is
 * used, observers receive values on the main thread even if the response arrives elsewhere.
 * notificationOn and notificationOff share notificationChange, so an observer of it cannot tell
 * which call produced a value.
 */
package com.zentania.app.ui.views.settings.setting

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.remote.model.user.NotificationRegister
import com.zentania.app.remote.model.user.NotificationSetting
import timber.log.Timber

class SettingActivityViewModel(private val userClient: UserRepository) : ViewModel() {
    private val notificationSettingsLiveData: MutableLiveData<NotificationSetting> = MutableLiveData()
    private val notificationChangeLiveData: MutableLiveData<NotificationRegister> = MutableLiveData()
    private val toastMessageLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        Timber.d("injection SettingActivityViewModel")
    }

    /**
     * These getters return the mutable backing objects themselves, so callers can also set values
     * on them.
     */
    val notificationSettings: MutableLiveData<NotificationSetting>
        get() = notificationSettingsLiveData

    val notificationChange: MutableLiveData<NotificationRegister>
        get() = notificationChangeLiveData

    val toastMessage: MutableLiveData<String>
        get() = toastMessageLiveData

    fun userNotificationSettings() {
        val observeNotificationSettings = userClient.userNotificationSettings()
        observeNotificationSettings.observeForever(Observer { response ->
            when (response){
                is ApiResponse.Success -> {
                    // A Success with a null body posts nothing, so the activity keeps waiting and
                    // adds no fragment.
                    response.body?.let { notificationSettingsLiveData.postValue(it) }
                }
                is ApiResponse.Failure -> {
                    // Failures from all three requests go to the same toast channel, which the
                    // activity turns into a toast.
                    toastMessageLiveData.postValue(response.errorMessage)
                }
            }
        })
    }

    fun notificationOn(type: String) {
        val observeNotificationOn = userClient.userNotificationOn(type)
        observeNotificationOn.observeForever(Observer { response ->
            when (response) {
                is ApiResponse.Success -> {
                    response.body?.let { notificationChangeLiveData.postValue(it) }
                }
                is ApiResponse.Failure -> {
                    toastMessageLiveData.postValue(response.errorMessage)
                }
            }
        })
    }

    fun notificationOff(type: String) {
        val observeNotificationOff = userClient.userNotificationOff(type)
        observeNotificationOff.observeForever(Observer { response ->
            when (response) {
                is ApiResponse.Success -> {
                    response.body?.let { notificationChangeLiveData.postValue(it) }
                }
                is ApiResponse.Failure -> {
                    toastMessageLiveData.postValue(response.errorMessage)
                }
            }
        })
    }
}
