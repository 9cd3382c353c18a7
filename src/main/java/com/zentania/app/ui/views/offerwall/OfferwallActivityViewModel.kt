/*
 * Loads recent roulette winners from RouletteRepository and republishes the outcome as LiveData:
 * successful bodies go to winnersLiveData and failure messages to errorLiveData, both observed by
 * the activity.
 */
package com.zentania.app.ui.views.offerwall

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.RouletteRepository
import com.zentania.app.models.offerwall.RouletteTickcet

class OfferwallActivityViewModel(
    private val rouletteClient: RouletteRepository
): ViewModel() {

    var errorLiveData: MutableLiveData<String> = MutableLiveData()
    var winnersLiveData: MutableLiveData<List<RouletteTickcet>> = MutableLiveData()

    fun rouletteWinners() {
        // postValue hands each value to the main thread, so delivery works whichever thread the
        // repository's result arrives on.
        rouletteClient.rouletteWinners().observeForever {
            when (it) {
                is ApiResponse.Success -> {
                    winnersLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    errorLiveData.postValue(it.errorMessage)
                }
            }
        }
    }
}
