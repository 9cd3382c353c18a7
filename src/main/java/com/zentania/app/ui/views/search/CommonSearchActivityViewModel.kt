/*
 * Holds the search screen's state as LiveData: autocomplete results and error messages fetched
 * through SearchRepository, and lists of past searches read from SearchHistoryDao. Each history
 * method switches the query its LiveData follows and detaches the previous one through
 * historyQueries. onCleared detaches whatever is still attached. Inserts and deletes of history
 * entries run on the RxJava io scheduler and return nothing to the caller.
 */
package com.zentania.app.ui.views.search

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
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

    /**
     * The history query each history LiveData takes its results from now, with its observer. The
     * next query for the same LiveData, or onCleared, stops observing it.
     */
    private val historyQueries = HashMap<MutableLiveData<List<SearchHistory>>, Pair<LiveData<List<SearchHistory>?>, Observer<List<SearchHistory>?>>>()

    /**
     * Registers this query for target and removes the observer of the query it replaces, so at
     * most one query feeds each target. observeForever has no lifecycle owner, so removal is done
     * by hand here and in onCleared.
     */
    private fun LiveData<List<SearchHistory>?>.observeInPlaceOf(target: MutableLiveData<List<SearchHistory>>, observer: Observer<List<SearchHistory>?>) {
        historyQueries.put(target, Pair(this, observer))?.let { it.first.removeObserver(it.second) }
        observeForever(observer)
    }

    /**
     * Detaches every remaining query observer, because clearing the ViewModel does not end
     * observeForever registrations.
     */
    override fun onCleared() {
        historyQueries.values.forEach { it.first.removeObserver(it.second) }
    }

    /**
     * On success a non-null body is posted to autoCompleteWebtoonsLiveData, and on failure the
     * message is logged and posted to toastMessage. Any other response type is ignored. postValue
     * may be called from any thread, so the callback's thread does not matter.
     */
    fun autoCompleteWebtoons(query: String, filter: String){
        searchApiClient.fetchAutoCompleteWebtoons(query, filter, { apiResponse ->
            if(apiResponse is ApiResponse.Success) {
                apiResponse.body?.let {
                    autoCompleteWebtoonsLiveData.postValue(it)
                }

            } else if(apiResponse is ApiResponse.Failure) {
                Timber.e(apiResponse.errorMessage.toString())
                toastMessage.postValue(apiResponse.errorMessage)
            }
        })
    }

    /**
     * Handles responses the same way as autoCompleteWebtoons, but the keyword list goes to
     * autoCompleteKeywordsLiveData.
     */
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
                .observeInPlaceOf(recentHistoriesLiveData, Observer {
                    // Null or empty results are skipped, so the last non-empty list stays shown
                    // even after the final history entry is deleted.
                    if(!it.isNullOrEmpty()) {
                        recentHistoriesLiveData.postValue(it)
                    }
                })
    }

    fun historiesWithQueryStart(query: String) {
        searchHistoryDAO
                .selectQueryHistoryMatchFirst(query)
                .observeInPlaceOf(historiesWithQueryStartLiveData, Observer {
                    // An empty list is posted too, so a query that matches nothing takes the
                    // earlier query's matches away.
                    if(it != null) {
                        historiesWithQueryStartLiveData.postValue(it)
                    }
                })
    }

    fun historiesWithQueryAll(query: String) {
        searchHistoryDAO
                .selectQueryHistoryMatchAll(query)
                .observeInPlaceOf(historiesWithQueryAllLiveData, Observer {
                    // Unlike historiesWithQueryStart, an empty match is not posted, so a query
                    // that matches nothing leaves the previous query's matches in place.
                    if(!it.isNullOrEmpty()) {
                        historiesWithQueryAllLiveData.postValue(it)
                    }
                })
    }

    fun addSearchHistory(title: String) {
        // Single.just only supplies a trigger. observeOn moves the subscriber, and with it the
        // insert, onto the io scheduler, and the new entry is stamped with DateUtils' current
        // timestamp.
        Single.just(0)
                .observeOn(Schedulers.io())
                .subscribe { _ ->
                    searchHistoryDAO.insertSearchHistory(SearchHistory(title, DateUtils.currentTimeStamp()) )
                }
    }

    /**
     * Runs the delete off the calling thread, in the same way as addSearchHistory.
     */
    fun deleteHistory(title: String) {
        Single.just(0)
                .observeOn(Schedulers.io())
                .subscribe { _ ->
                    searchHistoryDAO.deleteHistory(title)
                }
    }
}
