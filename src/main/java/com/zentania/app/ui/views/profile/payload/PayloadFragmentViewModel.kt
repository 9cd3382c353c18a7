/*
 * Requests pages of payload history from UserRepository and republishes each successful body
 * through one of two LiveData fields, one for accumulated entries and one for consumed entries.
 * Failures are only logged, so observers get nothing for a failed page.
 */
package com.zentania.app.ui.views.profile.payload

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.remote.model.payload.PayloadResponse

import timber.log.Timber as Logger

class PayloadFragmentViewModel(
    private val userClient: UserRepository
) : ViewModel() {

    val accumulatedCoinLiveData = MutableLiveData<PayloadResponse>()
    val consumedCoinLiveData = MutableLiveData<PayloadResponse>()

    /**
     * Every request for either list sends this fixed size of 10.
     */
    private val pageSize = 10L

    init {
        Logger.d("Injected PayloadFragmentViewModel")
    }

    fun accumulatedCoin(page: Long, type: String) {
        // Each call adds a new forever observer to the LiveData the repository returns.
        userClient.accumulatedPayload(page, pageSize, type).observeForever {
            when(it) {
                is ApiResponse.Success -> {
                    // postValue can be called from any thread, but if several values are posted
                    // before the main thread runs, only the last one is delivered.
                    accumulatedCoinLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> Logger.e(it.errorMessage)
            }
        }
    }

    fun consumedCoin(page: Long, type: String) {
        userClient.consumedPayload(page, pageSize, type).observeForever {
            when(it) {
                is ApiResponse.Success -> {
                    consumedCoinLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> Logger.e(it.errorMessage)
            }
        }
    }
}
