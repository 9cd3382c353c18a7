/*
 * Exposes the owned webtoon list and the result of a hide request to the activity as LiveData.
 * Both are filled from repository calls whose responses are posted.
 */
package com.zentania.app.ui.views.userlogs.owned

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.user.HideOwnedWebtoon
import com.zentania.app.models.user.OwnedWebtoon

import timber.log.Timber

class OwnedWebtoonActivityViewModel(private val userClient: UserRepository) : ViewModel() {

    val ownedWebtoonLiveData = MutableLiveData<MutableList<OwnedWebtoon>>()

    val hideOwnedWebtoonLiveData = MutableLiveData<Boolean>()

    init {
        Timber.d("Injection OwnedWebtoonActivityViewModel")
    }

    fun ownedWebtoons() {
        // Each call adds a new observer that is never removed. On success the body is posted,
        // while a failure is only logged, so the activity gets no update.
        userClient.userOwnedWebtoons().observeForever { response ->
            when (response) {
                is ApiResponse.Success -> ownedWebtoonLiveData.postValue(response.body)
                is ApiResponse.Failure -> Timber.w(response.errorMessage)
            }
        }
    }

    fun hideOwnedWebtoons(hideOwnedWebtoonList: List<HideOwnedWebtoon>) {
        // Success posts true and failure posts false, and the activity uses that to refresh the
        // list or show a toast.
        userClient.hideOwnedWebtoons(hideOwnedWebtoonList).observeForever { response ->
            when (response) {
                is ApiResponse.Success -> hideOwnedWebtoonLiveData.postValue(true)
                is ApiResponse.Failure -> hideOwnedWebtoonLiveData.postValue(false)  // 작품 숨기기 실패
            }
        }
    }

}
