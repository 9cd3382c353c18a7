/*
 * Fetches a page of FAQs from ContentRepository and passes on the outcome. A success body goes to
 * faqListLiveData and a failure message goes to toastMassage. Both use postValue, so they can be
 * set from any thread, and the activity observes them.
 */
package com.zentania.app.ui.views.settings

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.remote.model.faq.FAQListResponse
import timber.log.Timber

class FAQActivityViewModel(private val apiClient: ContentRepository) : ViewModel() {

	val faqListLiveData = MutableLiveData<FAQListResponse>()
	val toastMassage = MutableLiveData<String>()

	init {
		Timber.d("Inject FAQActivityViewModel")
	}

	fun getFAQsById(id: Long){
		apiClient.fetchFAQsById(id)
				.observeForever{ response ->
					when(response){
						is ApiResponse.Success -> {
							faqListLiveData.postValue(response.body)
						}
						is ApiResponse.Failure -> {
							toastMassage.postValue(response.errorMessage)
						}
					}
				}
	}
}
