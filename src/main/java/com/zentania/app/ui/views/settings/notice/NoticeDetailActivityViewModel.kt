/*
 * Fetches a single notice from ContentRepository by id and exposes the outcome as LiveData: a
 * success body goes to noticeDetailLiveData and a failure message goes to toastMessage.
 */
package com.zentania.app.ui.views.settings.notice

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.models.notice.Notice

import javax.inject.Inject
import timber.log.Timber

class NoticeDetailActivityViewModel @Inject constructor(
        private val apiClient: ContentRepository

) : ViewModel() {

    val noticeDetailLiveData = MutableLiveData<Notice>()
    val toastMessage = MutableLiveData<String>()

    init {
        Timber.d("Inject NoticeDetailActivityViewModel")
    }

    /**
     * observeForever ties the callback to no lifecycle owner, and postValue lets the result arrive
     * from any thread while the activity observes it on the main thread.
     */
    fun getNoticeDetailById(id: Long) = apiClient.fetchNoticeDetail(id).observeForever {
        when (it) {
            is ApiResponse.Success -> noticeDetailLiveData.postValue(it.body)
            is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
        }
    }
}
