package com.zentania.app.lib.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.models.payload.Coupon
import com.zentania.app.models.purchase.PaymentItem
import com.zentania.app.models.purchase.PointProduct
import com.zentania.app.models.purchase.Product
import com.zentania.app.models.purchase.PromoCode
import com.zentania.app.models.purchase.Subscription
import com.zentania.app.models.purchase.SubscriptionCancel
import com.zentania.app.models.user.UserPassword
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.purchase.ProductListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * This interface mixes Call and LiveData<ApiResponse> returns. The LiveData methods need a call
 * adapter for that type on the Retrofit instance, while the Call methods must be enqueued or
 * executed by the caller. exchangePoint sends the UserPassword in the request body.
 * subscriptionCancel is a POST to a sub-path and returns the updated Subscription.
 */
interface PurchaseApi {
    // region 인 앱 구매
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("in-app-payments")
    fun payment(@Body paymentItem: PaymentItem): Call<SimpleMessage>
    // endregion

    // region 월 코인 정기 구매
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("in-app-payments/subscription")
    fun subscription(@Body paymentItem: PaymentItem): Call<SimpleMessage>
    // endregion

    // region 웹 프로모션 코드 구매
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("in-app-payments/promocode")
    fun promoCode(@Body promoCode: PromoCode): Call<SimpleMessage>
    // endregion

    // region 구매 상품 가져오기
    @GET("in-app-products")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun getProductList(): LiveData<ApiResponse<ProductListResponse>>
    // endregion

    // region 가격별 이용권 구매 상품 가져오기
    @GET("in-app-products/subscriptions")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun getMembershipProductList(): LiveData<ApiResponse<List<Product>>>
    // endregion

    // region 포인트 상품 가져오기
    @GET("point-products")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun getPointProductList(): LiveData<ApiResponse<List<PointProduct>>>
    // endregion

    // region 포인트 충전하기
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("point-products/{id}")
    fun exchangePoint(@Path("id") id: Long, @Body userPassword: UserPassword): LiveData<ApiResponse<SimpleMessage>>
    // endregion

    // region 월 정기 구독 정보 가져오기
    @GET("in-app-payments/subscription")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun fetchSubscription(): LiveData<ApiResponse<Subscription>>
    // endregion

    // region 월 정기 구독 해지
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("in-app-payments/subscription/cancel")
    fun subscriptionCancel(@Body subscriptionCancel: SubscriptionCancel): Call<Subscription>
    // endregion

    // region 페이레터 쿠폰 사용
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("payletter/coupons")
    fun useCoupon(@Body coupon: Coupon): LiveData<ApiResponse<SimpleMessage>>
    // endregion
}
