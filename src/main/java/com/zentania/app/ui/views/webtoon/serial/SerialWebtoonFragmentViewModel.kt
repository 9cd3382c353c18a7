/*
 * Loads the webtoons for one day from the repository and exposes them through
 * serialWebtoonLiveData. Any failure's error message is posted to toastMessage instead of being
 * logged.
 */
package com.zentania.app.ui.views.webtoon.serial

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.models.webtoon.Webtoon
import timber.log.Timber
import javax.inject.Inject

class SerialWebtoonFragmentViewModel @Inject constructor(
    private val webtoonClient: WebtoonRepository
) : ViewModel() {

  val serialWebtoonLiveData = MutableLiveData<List<Webtoon>>()
  val toastMessage = MutableLiveData<String>()

  init {
    Timber.d("Injection SerialWebtoonFragmentViewModel")
  }

  fun serialWebtoons(day: String) {
    // day is passed to the repository unchanged. postValue lets either result arrive on any
    // thread, and a failure leaves serialWebtoonLiveData as it was.
    webtoonClient.serialWebtoons(day).observeForever { response ->
      when (response) {
        is ApiResponse.Success -> serialWebtoonLiveData.postValue(response.body)
        is ApiResponse.Failure -> toastMessage.postValue(response.errorMessage)
      }
    }
  }

}
