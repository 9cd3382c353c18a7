/*
 * Holds the genre list for the completed-webtoon screen. Both fetch methods ask WebtoonRepository,
 * pass the response through ResponsePeeker.peep, and post either a mutable copy or null to the
 * same LiveData, so whichever call finishes last sets the value.
 */
package com.zentania.app.ui.views.webtoon.complete

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.network.ResponsePeeker
import com.zentania.app.lib.network.api.WebtoonRepository

import timber.log.Timber

class CompleteWebtoonActivityViewModel(private val webtoonClient: WebtoonRepository) : ViewModel() {

    init {
        Timber.d("Injection CompleteWebtoonActivityViewModel")
    }

    val webtoonGenreLiveData = MutableLiveData<MutableList<String>>()

    fun webtoonGenres() {
        webtoonClient.fetchWebtoonGenres {
            webtoonGenreLiveData.postValue(ResponsePeeker.peep(it)?.toMutableList())
        }
    }

    fun gameWebtoonGenres() {
        webtoonClient.fetchGameWebtoonGenres {
            webtoonGenreLiveData.postValue(ResponsePeeker.peep(it)?.toMutableList())
        }
    }
}
