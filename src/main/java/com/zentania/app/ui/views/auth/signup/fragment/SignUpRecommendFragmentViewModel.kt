/*
 * Runs three recommendation requests through UserRepository. recommendCheck sends a name and posts
 * the returned token to tokenLiveData. recommendVerify sends a token with a phone number and posts
 * the result to tokenVerifyLiveData. recommendComplete sends a token with a verification code and
 * posts the SimpleMessage to completeLiveData. Every failure goes to the single errorMessage
 * stream, so that stream alone does not show which request failed.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.user.UserRecommendComplete
import com.zentania.app.models.user.UserRecommendName
import com.zentania.app.models.user.UserRecommendVerify
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.user.UserRecommendationToken

class SignUpRecommendFragmentViewModel(private val userClient: UserRepository) : ViewModel() {

    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var tokenLiveData: MutableLiveData<UserRecommendationToken> = MutableLiveData()
    var tokenVerifyLiveData: MutableLiveData<UserRecommendationToken> = MutableLiveData()
    var completeLiveData: MutableLiveData<SimpleMessage> = MutableLiveData()
    /**
     * One flag is shared by all three methods. While any request is pending, a call to any of them
     * returns without doing anything, even a call for a different request.
     */
    private var isLock: Boolean = false

    fun recommendCheck(name: String) {
        if (isLock) {
            return
        }
        isLock = true
        userClient.recommend(UserRecommendName(name)).observeForever {

            when (it) {
                is ApiResponse.Success -> {
                    tokenLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    errorMessage.postValue(it.errorMessage)
                }
            }
            isLock = false
        }
    }

    /**
     * The token comes from the caller rather than from tokenLiveData, and nothing here checks it
     * against an earlier response.
     */
    fun recommendVerify(token: String, phone_number: String) {
        if (isLock) {
            return
        }
        isLock = true
        userClient.recommendVerify(UserRecommendVerify(token, phone_number)).observeForever {

            when (it) {
                is ApiResponse.Success -> {
                    tokenVerifyLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    errorMessage.postValue(it.errorMessage)
                }
            }
            isLock = false
        }
    }

    /**
     * The same applies here: the token and code are forwarded as given, with no check that
     * recommendVerify ran first.
     */
    fun recommendComplete(token: String, phone_verification_code: String) {

        if (isLock) {
            return
        }
        isLock = true
        userClient.recommendComplete(UserRecommendComplete(token, phone_verification_code)).observeForever {

            when (it) {
                is ApiResponse.Success -> {
                    completeLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    errorMessage.postValue(it.errorMessage)
                }
            }
            isLock = false
        }
    }
}
