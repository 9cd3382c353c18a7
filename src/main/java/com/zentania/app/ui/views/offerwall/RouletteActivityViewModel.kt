/*
 * Wraps the roulette repository for RouletteActivity: each public call starts a request and relays
 * its result into LiveData the activity observes. Success bodies go to the tickets, winners or
 * used-ticket LiveData. Every Failure posts its message to the one shared errorLiveData, so an
 * observer cannot tell which request failed. Results are set with postValue, so they may come from
 * any thread and reach observers on the main thread.
 */
package com.zentania.app.ui.views.offerwall

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.RouletteRepository
import com.zentania.app.models.offerwall.RouletteProduct
import com.zentania.app.models.offerwall.RouletteTickcet

class RouletteActivityViewModel(private val rouletteClient: RouletteRepository) : ViewModel() {

  var errorLiveData = MutableLiveData<String>()
  /**
   * Also written by RouletteActivity, which drops the spent ticket, so its value is not always the
   * server's latest list.
   */
  var ticketLiveData = MutableLiveData<List<RouletteTickcet>>()
  var winnersLiveData = MutableLiveData<List<RouletteTickcet>>()
  var usedTicketLiveData = MutableLiveData<RouletteProduct>()

  fun fetchRouletteTickets() {
    rouletteClient
        .rouletteTickets()
        .observeForever {
          when (it) {
            is ApiResponse.Success -> {
              ticketLiveData.postValue(it.body)
            }
            is ApiResponse.Failure -> {
              errorLiveData.postValue(it.errorMessage)
            }
          }
        }
  }

  fun rouletteWinners() {
    rouletteClient
        .rouletteWinners()
        .observeForever {
          when (it) {
            is ApiResponse.Success -> {
              winnersLiveData.postValue(it.body)
            }
            is ApiResponse.Failure -> {
              errorLiveData.postValue(it.errorMessage)
            }
          }
        }
  }

  fun usingTicket(ticketId: Long) {
    rouletteClient
        .usingTicket(ticketId)
        .observeForever {
          when (it) {
            is ApiResponse.Success -> {
              // The product carries the result_angle and reward fields that the activity reads to
              // spin and to fill the dialog.
              usedTicketLiveData.postValue(it.body)
            }
            is ApiResponse.Failure -> {
              errorLiveData.postValue(it.errorMessage)
            }
          }
        }
  }
}
