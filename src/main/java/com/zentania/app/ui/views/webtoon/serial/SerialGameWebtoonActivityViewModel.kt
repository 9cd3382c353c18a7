/*
 * Asks the repository for the game webtoon list and republishes each successful body through
 * serialGameWebtoonLiveData; failures are only logged.
 */
package com.zentania.app.ui.views.webtoon.serial

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.models.webtoon.Webtoon
import timber.log.Timber
import javax.inject.Inject

class SerialGameWebtoonActivityViewModel @Inject constructor(
    private val webtoonClient: WebtoonRepository
) : ViewModel() {

  val serialGameWebtoonLiveData = MutableLiveData<List<Webtoon>>()

  init {
    Timber.d("Injection SerialGameWebtoonActivityViewModel")
  }

  fun SerialGameWebtoons() {
    // postValue lets the response arrive on any thread. A failure leaves the LiveData unchanged,
    // so the activity receives nothing.
    webtoonClient.serialGameWebtoons().observeForever { response ->
      when (response) {
        is ApiResponse.Success -> serialGameWebtoonLiveData.postValue(response.body)
        is ApiResponse.Failure -> Timber.e(response.errorMessage)
      }
    }
  }

}
