/*
 * Fetches event and reservation lists from ContentRepository and republishes them as LiveData for
 * the UI. Each fetch observes the repository's LiveData forever. It posts a Success body to
 * eventLiveData or reservationLiveData and a Failure message to the shared toastMessage.
 */
package com.zentania.app.ui.views.event

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.models.event.Event
import com.zentania.app.models.event.Reservation

class EventListFragmentViewModel(private val apiClient: ContentRepository) : ViewModel() {
    init {
        timber.log.Timber.d("injection EventListFragmentViewModel")
    }

    /**
     * Values arrive through postValue, so observers receive them on the main thread.
     */
    val eventLiveData : MutableLiveData<List<Event>> = MutableLiveData()
    val reservationLiveData : MutableLiveData<List<Reservation>> = MutableLiveData()

    val toastMessage : MutableLiveData<String> = MutableLiveData()

    fun eventList() {
        apiClient.fetchEventList().observeForever {
            when(it) {
                is ApiResponse.Success -> {
                    eventLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    // Both fetches report errors through this single toastMessage, so failures
                    // from either request are shown the same way.
                    toastMessage.postValue(it.errorMessage)
                }
            }
        }
    }

    fun reservationList() {
        apiClient.fetchReservationList().observeForever {
            when(it) {
                is ApiResponse.Success -> {
                    reservationLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> {
                    toastMessage.postValue(it.errorMessage)
                }
            }
        }
    }
}
