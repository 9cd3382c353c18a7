/*
 * Fetches webtoon fields from the repository and posts successful lists to webtoonFieldLiveData.
 * Every other response is ignored.
 */
package com.zentania.app.ui.views.home.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.models.webtoon.WebtoonField
import timber.log.Timber as Logger

class WebtoonHomeFragmentViewModel(private val webtoonClient: WebtoonRepository) : ViewModel() {

    val webtoonFieldLiveData = MutableLiveData<List<WebtoonField>>()

    init {
        Logger.d("Injection WebtoonActivityViewModel")
    }

    fun webtoonFields() {
        // The forever observer has no owner that removes it, so each call leaves one more observer
        // registered.
        webtoonClient.webtoonFields().observeForever {
            when (it) {
                is ApiResponse.Success<List<WebtoonField>> -> {
                    webtoonFieldLiveData.postValue(it.body)
                }
                else -> {
                }
            }
        }
    }
}
