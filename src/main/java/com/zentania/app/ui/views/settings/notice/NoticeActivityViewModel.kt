/*
 * Fetches one page of notices from ContentRepository and exposes the outcome as LiveData: a
 * success body goes to noticeListLiveData and a failure message goes to toastMessage.
 */
package com.zentania.app.ui.views.settings.notice

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.remote.model.notice.NoticeResponse

import javax.inject.Inject
import timber.log.Timber

class NoticeActivityViewModel @Inject constructor(
        private val apiClient: ContentRepository

) : ViewModel() {
    val noticeListLiveData = MutableLiveData<NoticeResponse>()
    val toastMessage = MutableLiveData<String>()

    init {
        Timber.d("Inject NoticeActivityViewModel")
    }

    /**
     * NoticeActivity passes a page number here; observeForever ties the callback to no lifecycle
     * owner, and postValue lets results be delivered from any thread.
     */
    fun getNoticesById(id: Long) = apiClient.fetchNoticesById(id).observeForever {
        when (it) {
            is ApiResponse.Success -> noticeListLiveData.postValue(it.body)
            is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
        }
    }
}
