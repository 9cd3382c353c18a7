/*
 * Wraps PurchaseApi for product lists, subscriptions, point exchange, coupons and payments. The
 * read-style calls return the LiveData built by PurchaseApi unchanged, so observers receive the
 * ApiResponse. The payment, promo code, subscription and cancel calls instead hand the call object
 * and onResult to the shared async helper and return nothing.
 */
package com.zentania.app.lib.network.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.api.PurchaseApi
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.view.async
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

class PurchaseRepository(private val service: PurchaseApi) {

  fun fetchProductList(): LiveData<ApiResponse<ProductListResponse>> =
      service.getProductList()

  fun fetchMembershipProductList(): LiveData<ApiResponse<List<Product>>> =
      service.getMembershipProductList()

  fun fetchSubscription(): LiveData<ApiResponse<Subscription>> =
      service.fetchSubscription()

  fun fetchPointProductList(): LiveData<ApiResponse<List<PointProduct>>> =
      service.getPointProductList()

  /**
   * The password goes in the same request as the point amount. Nothing here checks point, so zero
   * or negative values are passed through as given.
   */
  fun fetchExchangePoint(point: Long, userPassword: UserPassword): LiveData<ApiResponse<SimpleMessage>> =
      service.exchangePoint(point, userPassword)

  fun fetchCoupon(coupon: Coupon): LiveData<ApiResponse<SimpleMessage>> =
      service.useCoupon(coupon)

  fun payment(paymentItem: PaymentItem, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
    async(service.payment(paymentItem), onResult)
  }

  fun promoCode(promoCode: PromoCode, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
    async(service.promoCode(promoCode), onResult)
  }

  fun subscription(paymentItem: PaymentItem, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
    async(service.subscription(paymentItem), onResult)
  }

  /**
   * Unlike the other callback-style methods, this one yields ApiResponse<Subscription> rather than
   * SimpleMessage.
   */
  fun subscriptionCancel(subscriptionCancel: SubscriptionCancel, OnResult: (ApiResponse<Subscription>) -> Unit) {
    async(service.subscriptionCancel(subscriptionCancel), OnResult)
  }
}
