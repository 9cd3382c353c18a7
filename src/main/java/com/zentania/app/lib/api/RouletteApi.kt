/*
 * Declares Retrofit calls for roulette tickets: listing tickets, listing recent winners and
 * spending a ticket by id. All three return LiveData of ApiResponse rather than Call, so the
 * Retrofit instance needs a call adapter that produces that type.
 */
package com.zentania.app.lib.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.models.offerwall.RouletteProduct
import com.zentania.app.models.offerwall.RouletteTickcet
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Recent winners come back as the same RouletteTickcet list type as the ticket list.
 */
interface RouletteApi {

    // region 이용권 가져오기
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("roulette-tickets")
    fun rouletteTickets(): LiveData<ApiResponse<List<RouletteTickcet>>>
    // endregion

    // region 당첨자 가져오기
    @GET("roulette-tickets/recent-winners")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun rouletteWinners(): LiveData<ApiResponse<List<RouletteTickcet>>>
    // endregion

    // region 이용권 사용
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("roulette-tickets/{id}")
    fun usingTicket(@Path("id") id: Long): LiveData<ApiResponse<RouletteProduct>>
    // endregion
}
