/*
 * Exposes user recent-log requests from UserRepository as LiveData for the UI. Both list loaders
 * post into the same userWebtoonLog, so an observer sees whichever response arrives last, whether
 * it is the general list or the game list. Load failures are only logged, while a delete always
 * posts true or false to deleteWebtoonLog.
 */
package com.zentania.app.ui.views.userlogs.recent

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.remote.model.user.UserWebtoonLogResponse
import javax.inject.Inject
import timber.log.Timber

class UserRecentLogActivityViewModel @Inject constructor(private val userClient: UserRepository) : ViewModel() {

    init {
        Timber.d("Injection UserRecentLogActivityViewModel")
    }

    /**
     * Page size passed to both list requests.
     */
    private val pageSize = 10

    val userWebtoonLog = MutableLiveData<UserWebtoonLogResponse>()
    val deleteWebtoonLog = MutableLiveData<Boolean>()

    fun userWebtoonLogs(userId: Long) {
        userClient.userWebtoonLogs(userId, pageSize).observeForever { c ->
            when (c) {
                is ApiResponse.Success -> userWebtoonLog.postValue(c.body)
                is ApiResponse.Failure -> Timber.w(c.errorMessage)
            }
        }
    }

    fun userGameWebtoonLogs(userId: Long) {
        userClient.userGameWebtoonLogs(userId, pageSize).observeForever { c ->
            when (c) {
                is ApiResponse.Success -> userWebtoonLog.postValue(c.body)
                is ApiResponse.Failure -> Timber.w(c.errorMessage)
            }
        }
    }

    /**
     * Success posts true and failure posts false, so an observer always gets an outcome for each
     * delete.
     */
    fun deleteUserRecent(ids: List<Long>) {
        userClient.deleteUserRecentLog(ids).observeForever { c ->
            when (c) {
                is ApiResponse.Success -> deleteWebtoonLog.postValue(true)
                is ApiResponse.Failure -> deleteWebtoonLog.postValue(false)
            }
        }
    }

}
