/*
 * Loads the user's wallet and posts each successful body to walletLiveData. Every other response
 * is dropped without any logging.
 */
package com.zentania.app.ui.views.profile.payload

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.payload.Wallet

import timber.log.Timber as Logger

class PayloadListActivityViewModel(
    private val userClient: UserRepository
) : ViewModel() {

    val walletLiveData = MutableLiveData<Wallet>()

    init {
        Logger.d("Injected PayloadListActivityViewModel")
    }

    fun getMyWallet() {
        // Every call adds another forever observer to the repository's wallet LiveData.
        userClient.wallet().observeForever {
            when (it) {
                is ApiResponse.Success -> {
                    walletLiveData.postValue(it.body)
                }
                else -> {}
            }
        }
    }
}
