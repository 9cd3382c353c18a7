package com.zentania.app.ui.views.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.SearchRepository
import com.zentania.app.lib.persistence.dao.SearchHistoryDao
import com.zentania.app.lib.persistence.db.entity.SearchHistory
import com.zentania.app.models.search.AutoComplete
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds search screen state. Network callbacks and DAO queries push results into the LiveData
 * fields below, which the screen observes.
 */
class CommonSearchActivityViewModel @Inject constructor(
    private val searchApiClient: SearchRepository,
    private val searchHistoryDAO: SearchHistoryDao): ViewModel() {

    init {
        Timber.d("Injection CommonSearchActivityViewModel")
    }

    val autoCompleteWebtoonsLiveData = MutableLiveData<List<AutoComplete>>()

    val autoCompleteKeywordsLiveData = MutableLiveData<List<String>>()

    val recentHistoriesLiveData = MutableLiveData<List<SearchHistory>>()

    val historiesWithQueryStartLiveData = MutableLiveData<List<SearchHistory>>()

    val historiesWithQueryAllLiveData = MutableLiveData<List<SearchHistory>>()

    val toastMessage = MutableLiveData<String>()

    fun autoCompleteWebtoons(query: String, filter: String){
        searchApiClient.fetchAutoCompleteWebtoons(query, filter, { apiResponse ->
            if(apiResponse is ApiResponse.Success) {
                // A successful response with a null body posts nothing, so observers keep the
                // previous list.
                apiResponse.body?.let {
                    autoCompleteWebtoonsLiveData.postValue(it)
                }

            } else if(apiResponse is ApiResponse.Failure) {
                Timber.e(apiResponse.errorMessage.toString())
                // postValue lets the callback deliver from any thread; the message is also logged
                // above.
                toastMessage.postValue(apiResponse.errorMessage)
            }
        })
    }

    fun autoCompleteKeywords(query: String, filter: String) {
        searchApiClient.fetchAutoCompleteKeywords(query, filter, { apiResponse ->
            if(apiResponse is ApiResponse.Success) {
                apiResponse.body?.let {
                    autoCompleteKeywordsLiveData.postValue(it)
                }

            } else if(apiResponse is ApiResponse.Failure) {
                Timber.e(apiResponse.errorMessage.toString())
                toastMessage.postValue(apiResponse.errorMessage)
            }
        })
    }

    fun recentHistories() {
        searchHistoryDAO
                .selectRecentHistoryList()
                .observeForever {
                    // Null or empty results are not posted, so when history becomes empty the last
                    // non-empty list stays visible.
                    if(!it.isNullOrEmpty()) {
                        recentHistoriesLiveData.postValue(it)
                    }
                }
    }

    fun historiesWithQueryStart(query: String) {
        searchHistoryDAO
                .selectQueryHistoryMatchFirst(query)
                .observeForever {
                    if(!it.isNullOrEmpty()) {
                        historiesWithQueryStartLiveData.postValue(it)
                    }
                }
    }

    fun historiesWithQueryAll(query: String) {
        searchHistoryDAO
                .selectQueryHistoryMatchAll(query)
                .observeForever {
                    if(!it.isNullOrEmpty()) {
                        historiesWithQueryAllLiveData.postValue(it)
                    }
                }
    }

    fun addSearchHistory(title: String) {
        // Single.just(0) only moves the DAO write onto the io scheduler; the emitted 0 is ignored.
        Single.just(0)
                .observeOn(Schedulers.io())
                .subscribe { _ ->
                    // The timestamp is taken when the insert runs on the io thread.
                    searchHistoryDAO.insertSearchHistory(SearchHistory(title, DateUtils.currentTimeStamp()) )
                }
    }

    fun deleteHistory(title: String) {
        // Same pattern as addSearchHistory: the delete runs on the io scheduler, not the caller's
        // thread.
        Single.just(0)
                .observeOn(Schedulers.io())
                .subscribe { _ ->
                    searchHistoryDAO.deleteHistory(title)
                }
    }
}
