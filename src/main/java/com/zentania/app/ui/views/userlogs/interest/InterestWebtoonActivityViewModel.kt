/*
 * Turns UserRepository calls for a user's interest lists into LiveData that the UI can observe.
 * Each fetch asks for pageSize items, posts a successful body into a public LiveData and logs a
 * failure message, while each delete posts true or false. The regular and game fetches share
 * interestWebtoonLiveData, and both deletes share deleteInterestWebtoonLiveData, so an observer
 * sees whichever response arrived last without knowing where it came from.
 */
package com.zentania.app.ui.views.userlogs.interest

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.remote.model.user.UserInterestChallengeLogResponse
import com.zentania.app.remote.model.user.UserInterestWebtoonLogResponse
import timber.log.Timber

class InterestWebtoonActivityViewModel(private val userClient: UserRepository) : ViewModel() {

    /**
     * Page size passed to every fetch call.
     */
    private val pageSize = 10

    val interestWebtoonLiveData = MutableLiveData<UserInterestWebtoonLogResponse>()
    val interestChallengeWeboonLiveData = MutableLiveData<UserInterestChallengeLogResponse>()
    val deleteInterestWebtoonLiveData = MutableLiveData<Boolean>()

    init {
        Timber.d("Injection InterestWebtoonActivityViewModel")
    }

    fun interestWebtoon(userId: Long) {
        // observeForever attaches the observer without a lifecycle owner, so every value the
        // repository's LiveData emits is forwarded, not just the first one.
        userClient.userInterestWebtoon(userId, pageSize).observeForever(object : Observer<ApiResponse<UserInterestWebtoonLogResponse>> {
            override fun onChanged(response: ApiResponse<UserInterestWebtoonLogResponse>?) {
                // postValue lets the result arrive from any thread. A null response, or any
                // response that is neither Success nor Failure, is ignored.
                when (response) {
                    is ApiResponse.Success -> interestWebtoonLiveData.postValue(response.body)
                    is ApiResponse.Failure -> Timber.e(response.errorMessage)
                    else -> {}
                }
            }
        })
    }

    fun interestGameWebtoon(userId: Long) {
        // Uses the same response type as interestWebtoon and posts into the same LiveData.
        userClient.userInterestGameWebtoon(userId, pageSize).observeForever(object : Observer<ApiResponse<UserInterestWebtoonLogResponse>> {
            override fun onChanged(response: ApiResponse<UserInterestWebtoonLogResponse>?) {
                when (response) {
                    is ApiResponse.Success -> interestWebtoonLiveData.postValue(response.body)
                    is ApiResponse.Failure -> Timber.e(response.errorMessage)
                    else -> {}
                }
            }
        })
    }

    fun interestChallengeWebtoon(userId: Long) {
        // Challenge results use their own response type and their own LiveData.
        userClient.userInterestChallengeWebtoon(userId, pageSize).observeForever(object : Observer<ApiResponse<UserInterestChallengeLogResponse>> {
            override fun onChanged(response: ApiResponse<UserInterestChallengeLogResponse>?) {
                when (response) {
                    is ApiResponse.Success -> interestChallengeWeboonLiveData.postValue(response.body)
                    is ApiResponse.Failure -> Timber.e(response.errorMessage)
                    else -> {}
                }
            }
        })
    }

    fun deleteInterestWebtoons(ids: List<Long>) {
        // Success posts true and Failure posts false, so observers learn the outcome but not the
        // error.
        userClient.deleteUserInterestWebtoons(ids).observeForever(object : Observer<ApiResponse<Void>> {
            override fun onChanged(response: ApiResponse<Void>?) {
                when (response) {
                    is ApiResponse.Success -> deleteInterestWebtoonLiveData.postValue(true)
                    is ApiResponse.Failure -> deleteInterestWebtoonLiveData.postValue(false)
                    else -> {}
                }
            }
        })
    }

    fun deleteInterestChallengeWebtoons(ids: List<Long>) {
        // Shares the result LiveData with deleteInterestWebtoons, so an observer cannot tell the
        // two deletes apart.
        userClient.deleteUserInterestChallenge(ids).observeForever(object : Observer<ApiResponse<Void>> {
            override fun onChanged(response: ApiResponse<Void>?) {
                when (response) {
                    is ApiResponse.Success -> deleteInterestWebtoonLiveData.postValue(true)
                    is ApiResponse.Failure -> deleteInterestWebtoonLiveData.postValue(false)
                    else -> {}
                }
            }
        })
    }
}
