/*
 * Runs three kinds of search through SearchRepository and publishes each outcome as LiveData that
 * the fragment observes. Every search asks for pageSize items of the requested page. A success
 * with a body goes to the matching result stream, and a failure sends its error message to
 * toastMessageLiveData, which all three searches share.
 */
package com.zentania.app.ui.views.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.SearchRepository
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import com.zentania.app.remote.model.webtoon.WebtoonsResponse
import timber.log.Timber

class SearchResultViewModel(private val searchApiClient: SearchRepository) : ViewModel() {

    val searchWebtoonsLiveData = MutableLiveData<WebtoonsResponse>()

    val searchGameWebtoonsLiveData = MutableLiveData<WebtoonsResponse>()

    val searchChallengeWebtoonLiveData = MutableLiveData<ChallengeWebtoonsResponse>()

    val toastMessageLiveData = MutableLiveData<String>()

    /**
     * This page size is sent with every search request.
     */
    private val pageSize: Int = 10

    init {
        Timber.d("Injection SearchResultViewModel")
    }

    fun searchWebtoons(query: String, page: Long) {
        // The repository reports through this callback, and postValue lets the result be delivered
        // from whatever thread the callback runs on.
        searchApiClient.fetchSearchWebtoons(query, page, pageSize) { response ->
            when(response) {
                is ApiResponse.Success -> {
                    // A success with a null body posts nothing, so observers see no change.
                    response.body?.let { searchWebtoonsLiveData.postValue(it) }
                }
                is ApiResponse.Failure -> {
                    // Failures from every search type land in this one message stream.
                    toastMessageLiveData.postValue(response.errorMessage)
                }
            }
        }
    }

    fun searchGameWebtoons(query: String, page: Long) {
        // This follows the same flow as searchWebtoons but posts to the game stream.
        searchApiClient.fetchSearchGameWebtoons(query, page, pageSize) { response ->
            when(response) {
                is ApiResponse.Success -> {
                    response.body?.let { searchGameWebtoonsLiveData.postValue(it) }
                }
                is ApiResponse.Failure -> {
                    toastMessageLiveData.postValue(response.errorMessage)
                }
            }
        }
    }

    fun searchChallengeWebtoons(query: String, page: Long) {
        searchApiClient.fetchSearchChallengeWebtoons(query, page, pageSize) { response ->
            when(response) {
                is ApiResponse.Success -> {
                    // Challenge results have their own response type, so they need a separate
                    // stream and renderer.
                    response.body?.let { searchChallengeWebtoonLiveData.postValue(it) }
                }
                is ApiResponse.Failure -> {
                    toastMessageLiveData.postValue(response.errorMessage)
                }
            }
        }
    }
}
