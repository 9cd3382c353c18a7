/*
 * Turns repository calls for BL banners and sections into LiveData for the screen. Each fetch
 * observes the repository's response and routes Success bodies and Failure messages into separate
 * LiveData.
 */
package com.zentania.app.ui.views.bl

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.models.home.Banner
import com.zentania.app.models.home.Section

class BLActivityViewModel(private val apiClient: ContentRepository) : ViewModel() {

    var errorLiveData: MutableLiveData<String> = MutableLiveData()
    var sectionsLiveData: MutableLiveData<List<Section>> = MutableLiveData()
    /**
     * The fetch methods post into these fields; the activity observes them.
     */
    var bannerLiveData: MutableLiveData<List<Banner>> = MutableLiveData()


    fun fetchBLBanner() {
        // observeForever keeps the subscription outside any lifecycle, so the result is delivered
        // even while no screen is started.
        apiClient.fetchBLBanner().observeForever { it ->
            when (it) {
                is com.zentania.app.lib.network.ApiResponse.Success -> bannerLiveData.postValue(it.body)
                is com.zentania.app.lib.network.ApiResponse.Failure -> errorLiveData.postValue(it.errorMessage)
            }
        }
    }

    fun fetchBLSections() {
        apiClient.fetchBLSections().observeForever { it ->
            when (it) {
                is com.zentania.app.lib.network.ApiResponse.Success -> sectionsLiveData.postValue(it.body)
                is com.zentania.app.lib.network.ApiResponse.Failure -> errorLiveData.postValue(it.errorMessage)
            }
        }
    }
}
