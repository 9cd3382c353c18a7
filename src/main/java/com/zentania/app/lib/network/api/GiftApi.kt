/*
 * Fetches a user's gift list, calls the receive endpoints for coin, point and ticket gifts, and
 * registers delivery details for goods gifts through the injected service. Each method enqueues
 * its Retrofit call with its own nested Callback. All of these callbacks follow one pattern: a
 * non-null throwable becomes ApiResponse.Failure, and a non-null Response goes through
 * ApiResponse.of. Both results are reported to the caller's onResult.
 */
package com.zentania.app.lib.network.api

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ApiResponse.Companion.of
import com.zentania.app.lib.network.ApiResponse.Failure
import com.zentania.app.models.gift.DeliverInfo
import com.zentania.app.models.gift.Gift
import com.zentania.app.remote.model.gift.GiftResponse
import com.zentania.app.remote.model.gift.GoodsDeliveryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftApi constructor(
    private val service: com.zentania.app.lib.api.GiftApi
) {
    enum class GiftType2 {
        coin,
        point,
        ticket,
        goods
    }

    fun fetchGiftList(userId : Long, page : Int, onResult: (ApiResponse<GiftResponse>) -> Unit) {
        service.getGiftList(userId, page).enqueue(GiftListCallback(onResult))
    }

    /**
     * Coin, point and ticket gifts use separate endpoints but identical callback logic, and all
     * three report a Gift. Nothing here checks the gift's kind, so the caller must pick the
     * matching method.
     */
    fun fetchReceiveGiftCoin(giftId : Int, onResult: (ApiResponse<Gift>) -> Unit) {
        service.receiveGiftCoin(giftId).enqueue(ReceiveCoinCallback(onResult))
    }

    fun fetchReceiveGiftPoint(giftId : Int, onResult: (ApiResponse<Gift>) -> Unit) {
        service.receiveGiftPoint(giftId).enqueue(ReceivePointCallback(onResult))
    }

    fun fetchReceiveGiftTicket(giftId : Int, onResult: (ApiResponse<Gift>) -> Unit) {
        service.receiveGiftTicket(giftId).enqueue(ReceiveTicketCallback(onResult))
    }

    fun fetchRegisterDeliveryInfo(giftId : Int, deliverInfo : DeliverInfo,  onResult: (ApiResponse<GoodsDeliveryResponse>) -> Unit) {
        // deliverInfo is passed to the service unchanged, with no check in this method.
        service.registerDeliveryInfo(giftId, deliverInfo).enqueue(DeliveryInfoCallback(onResult))
    }


    /**
     * onResult is called at most once per request, from whichever of onFailure or onResponse
     * Retrofit invokes. A null throwable or a null Response leaves it uncalled.
     */
    class GiftListCallback(private val onResult: (ApiResponse<GiftResponse>) -> Unit) : Callback<GiftResponse> {
        override fun onFailure(call: Call<GiftResponse>?, t: Throwable?) {
            t?.let { onResult(Failure(it)) }
        }

        override fun onResponse(call: Call<GiftResponse>?, response: Response<GiftResponse>?) {
            // An HTTP error response arrives here rather than in onFailure, so telling success
            // from error is left to ApiResponse.of.
            response?.let { onResult(of { it }) }
        }
    }

    class ReceiveCoinCallback(private val onResult: (ApiResponse<Gift>) -> Unit) : Callback<Gift> {
        override fun onFailure(call: Call<Gift>?, t: Throwable?) {
            t?.let { onResult(Failure(it)) }
        }

        override fun onResponse(call: Call<Gift>?, response: Response<Gift>?) {
            response?.let { onResult(of { it }) }
        }
    }

    class ReceivePointCallback(private val onResult: (ApiResponse<Gift>) -> Unit) : Callback<Gift> {
        override fun onFailure(call: Call<Gift>?, t: Throwable?) {
            t?.let { onResult(Failure(it)) }
        }

        override fun onResponse(call: Call<Gift>?, response: Response<Gift>?) {
            response?.let { onResult(of { it }) }
        }
    }

    class ReceiveTicketCallback(private val onResult: (ApiResponse<Gift>) -> Unit) : Callback<Gift> {
        override fun onFailure(call: Call<Gift>?, t: Throwable?) {
            t?.let { onResult(Failure(it)) }
        }

        override fun onResponse(call: Call<Gift>?, response: Response<Gift>?) {
            response?.let { onResult(of { it }) }
        }
    }

    class DeliveryInfoCallback(private val onResult: (ApiResponse<GoodsDeliveryResponse>) -> Unit) : Callback<GoodsDeliveryResponse> {
        override fun onFailure(call: Call<GoodsDeliveryResponse>?, t: Throwable?) {
            t?.let { onResult(Failure(it)) }
        }

        override fun onResponse(call: Call<GoodsDeliveryResponse>?, response: Response<GoodsDeliveryResponse>?) {
            response?.let { onResult(of { it }) }
        }
    }
}
