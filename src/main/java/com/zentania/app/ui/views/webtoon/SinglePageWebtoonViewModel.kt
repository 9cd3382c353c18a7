/*
 * Loads webtoon, event and gametoon lists from WebtoonRepository into three LiveData outputs. Most
 * fetch methods observe repository LiveData and send Success bodies to webtoonListLiveData,
 * dropping failures. eventWebtoons fills its own list type. The two gametoon methods take
 * callbacks instead, post non-null bodies to the shared list, and send Failure messages to
 * toastLiveData.
 */
package com.zentania.app.ui.views.webtoon

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.models.webtoon.EventWebtoon
import com.zentania.app.models.webtoon.Webtoon
import timber.log.Timber

class SinglePageWebtoonViewModel(private val webtoonClient: WebtoonRepository) : ViewModel() {

    /**
     * Shared by every fetch method except eventWebtoons, so the most recent success wins.
     */
    val webtoonListLiveData = MutableLiveData<List<Webtoon>>()
    val eventWebtoonListLiveData = MutableLiveData<List<EventWebtoon>>()
    /**
     * Set only on a Failure from the two gametoon callbacks.
     */
    val toastLiveData = MutableLiveData<String>()

    init {
        Timber.d("Injection SinglePageWebtoonViewModel")
    }

    fun newWebtoons() {
        webtoonClient.newWebtoons().observeForever {
            this.publishResult(it)
        }
    }

    fun eventWebtoons() {
        webtoonClient.eventWebtoons().observeForever {
            // This is handled inline because EventWebtoon lists cannot go through publishResult.
            when (it) {
                is ApiResponse.Success -> this.eventWebtoonListLiveData.postValue(it.body)
                else -> Unit
            }
        }
    }

    fun waitfreeWebtoons() {
        webtoonClient.waitFreeWebtoons().observeForever {
            this.publishResult(it)
        }
    }

    fun rankingGameWebtoons() {
        webtoonClient.gameWebtoonsByRanking().observeForever {
            this.publishResult(it)
        }
    }

    fun recommendedGametoons() {
        // If a Success has a null body, nothing is posted, whereas publishResult passes the body
        // straight to postValue.
        webtoonClient.fetchRecommendedGametoons {
            when (it) {
                is ApiResponse.Success -> it.body?.let { this.webtoonListLiveData.postValue(it) }
                is ApiResponse.Failure -> this.toastLiveData.postValue(it.errorMessage)
            }
        }
    }

    fun allGametoons() {
        webtoonClient.fetchAllGametoons {
            when (it) {
                is ApiResponse.Success -> it.body?.let { this.webtoonListLiveData.postValue(it) }
                is ApiResponse.Failure -> this.toastLiveData.postValue(it.errorMessage)
            }
        }
    }

    // 결과값 전달용 메서드
    private fun publishResult(response: ApiResponse<List<Webtoon>>) = when (response) {
        is ApiResponse.Success -> this.webtoonListLiveData.postValue(response.body)
        else -> Unit
    }
}
