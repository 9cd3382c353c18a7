/*
 * Loads pages of challenge webtoons from ChallengeApi, republishes successful bodies on
 * challengeWebtoonLiveData, and keeps the challenge intro flag in CommonPreferences. The init
 * block injects common_preference, so the intro methods depend on that injection having run first.
 */
package com.zentania.app.ui.views.webtoon.challenge

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import com.skydoves.preferenceroom.InjectPreference
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ChallengeApi
import com.zentania.app.lib.persistence.preferences.entity.CommonPreferences
import com.zentania.app.lib.persistence.preferences.injection.CommonComponent
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import timber.log.Timber

class ChallengeWebtoonFragmentViewModel(private val webtoonClient: ChallengeApi) : ViewModel() {
    init {
        CommonComponent.getInstance().inject(this)
        Timber.d("Injection ChallengeWebtoonFragmentViewModel")
    }

    @InjectPreference
    lateinit var common_preference: CommonPreferences

    val challengeWebtoonLiveData = MutableLiveData<ChallengeWebtoonsResponse>()

    /**
     * Every request asks for 10 items per page.
     */
    private val pageSize = 10L

    fun challengeWebtoons(page: Long, isFirstLoad: Boolean) {
        val request = webtoonClient.challengeWebtoonField(page, pageSize, isFirstLoad)
        // Each call registers a new observer on that request's LiveData; only Success bodies are
        // posted, and any other response leaves challengeWebtoonLiveData unchanged, so the UI gets
        // no signal.
        request.observeForever(object : Observer<ApiResponse<ChallengeWebtoonsResponse>> {
            override fun onChanged(response: ApiResponse<ChallengeWebtoonsResponse>?) {
                when (response) {
                    is ApiResponse.Success -> {
                        challengeWebtoonLiveData.postValue(response.body)
                    }
                    else -> {}
                }
            }
        })
    }

    // -- About Intro View
    fun isIntroShowed(): Boolean {
        return common_preference.intro_ChallengeWebtoon
    }

    /**
     * Persists true, so isIntroShowed returns true from then on.
     */
    fun showedIntro() {
        common_preference.putIntro_ChallengeWebtoon(true)
    }
}
