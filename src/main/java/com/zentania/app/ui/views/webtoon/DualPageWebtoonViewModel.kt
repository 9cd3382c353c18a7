/*
 * Requests filtered webtoon lists from WebtoonRepository and shows whichever result succeeds. Each
 * public fetch method observes the LiveData that the repository returns and passes every response
 * to publishResult. publishResult posts only Success bodies into webtoonsLiveData. All eight fetch
 * methods share that single output, so the most recent success replaces the list, and a failure
 * leaves the previous list in place. Calls can come in any order, and each call adds a new
 * observer.
 */
package com.zentania.app.ui.views.webtoon

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.models.webtoon.Webtoon
import timber.log.Timber

class DualPageWebtoonViewModel(private val webtoonClient: WebtoonRepository) : ViewModel() {

    /**
     * Written with postValue, so responses delivered on background threads are safe to publish.
     */
    val webtoonsLiveData = MutableLiveData<List<Webtoon>>()

    init {
        Timber.d("Injection DualPageWebtoonViewModel")
    }

    /**
     * order and genres go to the repository unchanged.
     */
    fun endedWebtoons(order: Boolean, genres: String) {
        // observeForever is used because the ViewModel has no LifecycleOwner to observe with.
        webtoonClient.endedWebtoons(order, genres).observeForever {
            this.publishResult(it)
        }
    }

    fun volumeWebtoons(order: Boolean, genres: String) {
        webtoonClient.volumeWebtoons(order, genres).observeForever {
            this.publishResult(it)
        }
    }

    /**
     * sort goes to webtoonsByRank unchanged.
     */
    fun webtoonsByRanking(sort: String) {
        webtoonClient.webtoonsByRank(sort).observeForever {
            this.publishResult(it)
        }
    }

    fun endedGameWebtoons(orderByRecency: Boolean, genres: String) {
        webtoonClient.endedGameWebtoons(orderByRecency, genres).observeForever {
            this.publishResult(it)
        }
    }

    fun allWebtoons(genres: String) {
        webtoonClient.allWebtoons(genres).observeForever {
            this.publishResult(it)
        }
    }

    fun curationsWebtoons() {
        webtoonClient.curationsWebtoons().observeForever {
            this.publishResult(it)
        }
    }

    fun freeWebtoons() {
        webtoonClient.freeWebtoons().observeForever {
            this.publishResult(it)
        }
    }

    fun freeCurationsWebtoons() {
        webtoonClient.freeCurationsWebtoons().observeForever {
            this.publishResult(it)
        }
    }

    // 결과값 전달용 메서드
    private fun publishResult(response: ApiResponse<List<Webtoon>>) = when (response) {
        is ApiResponse.Success -> this.webtoonsLiveData.postValue(response.body)
        else -> Unit
    }
}
