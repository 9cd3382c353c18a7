/*
 * Declares Retrofit calls for the gift inbox: a paged gift list, claiming a gift by id through one
 * of three type-specific endpoints, and submitting delivery details for a goods gift. The caller
 * must pick the claim method that matches the gift's type, since each one posts to a different
 * gifts/ subpath.
 */
package com.zentania.app.lib.api

import com.zentania.app.models.gift.DeliverInfo
import com.zentania.app.models.gift.Gift
import com.zentania.app.remote.model.gift.GiftResponse
import com.zentania.app.remote.model.gift.GoodsDeliveryResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftApi {
    // region 선물 목록 가져오기
    @GET("gifts")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun getGiftList(@Query("page") page: Long, @Query("size") size: Int): Call<GiftResponse>
    // endregion

    // region 선물 받기 (코인, 포인트, 이용권)
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("gifts/coins/{id}")
    fun receiveGiftCoin(@Path("id") id: Int): Call<Gift>

    /**
     * Gift ids here are Int, while the list's page parameter is a Long.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("gifts/points/{id}")
    fun receiveGiftPoint(@Path("id") id: Int): Call<Gift>

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("gifts/tickets/{id}")
    fun receiveGiftTicket(@Path("id") id: Int): Call<Gift>
    // endregion

    // region 경품 배송 정보 등록
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("gifts/goods/{id}")
    fun registerDeliveryInfo(@Path("id") id: Int, @Body deliverInfo: DeliverInfo): Call<GoodsDeliveryResponse>
    // endregion
}
