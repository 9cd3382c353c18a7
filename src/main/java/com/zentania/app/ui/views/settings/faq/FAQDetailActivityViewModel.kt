/*
 * Loads one FAQ by id from ContentRepository and posts the result. On success the FAQ goes to
 * faqDetail; on failure the error message goes to toastMessage.
 */
package com.zentania.app.ui.views.settings.faq

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.models.faq.FAQ
import timber.log.Timber

class FAQDetailActivityViewModel(private val apiClient: ContentRepository) : ViewModel() {

	private val faqDetail = MutableLiveData<FAQ>()
	/**
	 * Exposes the backing faqDetail object itself, typed as MutableLiveData.
	 */
	val faqDetailLiveData: MutableLiveData<FAQ>
		get() = faqDetail
	val toastMessage = MutableLiveData<String>()

	init {
		Timber.d("Inject FAQDetailActivityViewModel")
	}

	fun getFAQDetailById(id: Long){
		// The response is observed without a lifecycle owner, so it is handled whether or not the
		// activity is active.
		apiClient.fetchFaqDetail(id)
				.observeForever { response ->
					when(response){
						is ApiResponse.Success -> {
							faqDetail.postValue(response.body)
						}
						is ApiResponse.Failure -> {
							toastMessage.postValue(response.errorMessage)
						}
					}
				}
	}
}
