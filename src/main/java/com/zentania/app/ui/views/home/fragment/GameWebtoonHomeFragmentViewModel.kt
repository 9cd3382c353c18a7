/*
 * Asks the repository for game webtoons and republishes successful results on gameWebtoonLiveData.
 * Responses other than success are dropped.
 */
package com.zentania.app.ui.views.home.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.models.webtoon.WebtoonField
import timber.log.Timber as Logger

class GameWebtoonHomeFragmentViewModel(private val webtoonClient: WebtoonRepository) : ViewModel() {

    val gameWebtoonLiveData = MutableLiveData<List<WebtoonField>>()

    init {
        Logger.d("Injection GameWebtoonActivityViewModel")
    }

    fun gameWebtoons() {
        // observeForever has no lifecycle owner, so the observer stays registered, and each call
        // adds one more.
        webtoonClient.gameWebtoons().observeForever {
            when (it) {
                is ApiResponse.Success<List<WebtoonField>> -> {
                    gameWebtoonLiveData.postValue(it.body)
                }
                else -> {
                }
            }
        }
    }
}
