/*
 * Passes three RouletteApi calls through unchanged as LiveData of ApiResponse. Winners and tickets
 * share the RouletteTickcet list type, while using a ticket by its id yields a RouletteProduct.
 */
package com.zentania.app.lib.network.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.api.RouletteApi
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.models.offerwall.RouletteProduct
import com.zentania.app.models.offerwall.RouletteTickcet

class RouletteRepository(private val service: RouletteApi) {
  fun rouletteWinners(): LiveData<ApiResponse<List<RouletteTickcet>>> = service.rouletteWinners()
  fun rouletteTickets(): LiveData<ApiResponse<List<RouletteTickcet>>> = service.rouletteTickets()
  fun usingTicket(ticketId: Long): LiveData<ApiResponse<RouletteProduct>> = service.usingTicket(ticketId)
}
