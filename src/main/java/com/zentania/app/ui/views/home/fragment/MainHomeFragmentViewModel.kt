/*
 * Loads home content and sections from a repository and posts successful bodies to separate
 * LiveData. Failure messages from both calls go to the shared errorLiveData, so an observer of
 * that LiveData cannot tell which request failed.
 */
package com.zentania.app.ui.views.home.fragment

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.models.home.Banner
import com.zentania.app.models.home.Section
import com.zentania.app.remote.model.home.HomeResponse

class MainHomeFragmentViewModel(private val apiClient: ContentRepository) : ViewModel() {

    var errorLiveData = MutableLiveData<String>()
    var homeLiveData = MutableLiveData<HomeResponse>()
    var sectionsLiveData = MutableLiveData<List<Section>>()

    fun fetchHome() {
        // Any ApiResponse type other than Success or Failure matches no branch and is ignored.
        apiClient.fetchHome().observeForever {
            when (it) {
                is ApiResponse.Success<HomeResponse> -> {
                    homeLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    errorLiveData.postValue(it.errorMessage)
                }
            }
        }
    }

    fun fetchSections() {
        apiClient.fetchSections().observeForever {
            when (it) {
                is ApiResponse.Success<List<Section>> -> {
                    sectionsLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    errorLiveData.postValue(it.errorMessage)
                }
            }
        }
    }

    /**
     * Returns null if home has not loaded yet, banners is null or the position is out of range;
     * with two banners, position 2 gives null. Because postValue delivers later, this may still
     * see the previous value.
     */
    fun bannerAt(position: Int): Banner? = homeLiveData.value?.banners?.getOrNull(position)
}
