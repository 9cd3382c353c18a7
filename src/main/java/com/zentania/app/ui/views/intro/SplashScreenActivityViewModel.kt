/*
 * Runs the splash-screen requests and republishes their results as LiveData for
 * SplashScreenActivity. Each fetch observes the client's LiveData with observeForever and forwards
 * success or failure through postValue, so the activity's observers receive results on the main
 * thread.
 */
package com.zentania.app.ui.views.intro

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.lib.network.api.DeviceApi
import com.zentania.app.lib.network.api.IntroApi
import com.zentania.app.remote.model.intro.IntroNoticeResponse
import com.zentania.app.remote.model.intro.SplashScreenResponse

class SplashScreenActivityViewModel(
        private val apiClient: ContentRepository,
        private val deviceClient: DeviceApi,
        private val introNoticeClient: IntroApi
)
    : ViewModel() {

    val introNoticeLiveData = MutableLiveData<IntroNoticeResponse>()
    val splashScreenLiveData = MutableLiveData<SplashScreenResponse>()
    /**
     * Carries only splash-screen failures, since intro-notice failures never reach it.
     */
    val errorLiveData = MutableLiveData<ApiResponse.Failure<SplashScreenResponse>>()

    fun fetchIntroNotice() {
        introNoticeClient.fetchIntroNotice().observeForever {
            it?.let {
                // A failed notice request becomes a fixed response so the activity still reacts.
                // When its status is false, the activity continues to the splash-screen request.
                when (it) {
                    is ApiResponse.Success -> introNoticeLiveData.postValue(it.body)
                    is ApiResponse.Failure -> introNoticeLiveData.postValue(IntroNoticeResponse
                    ("", "", false))
                }
            }
        }
    }

    fun postDeviceInfo() {
        deviceClient.registerDevice()
    }

    fun fetchSplashScreenInfo() {
        apiClient.fetchSplashScreen().observeForever {
            it?.let {
                when (it) {
                    is ApiResponse.Success -> splashScreenLiveData.postValue(it.body)
                    is ApiResponse.Failure -> errorLiveData.postValue(it)
                }
            }
        }
    }

}
