/*
 * Redeems a coupon through the purchase repository and turns each response into one of two
 * LiveData streams that the activity observes.
 */
package com.zentania.app.ui.views.coupon

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.PurchaseRepository
import com.zentania.app.models.payload.Coupon
import com.zentania.app.remote.model.SimpleMessage
import timber.log.Timber

class CouponActivityViewModel(private val paymentClient: PurchaseRepository) : ViewModel() {
    val couponLiveData = MutableLiveData<SimpleMessage>()
    val toastMessage = MutableLiveData<String>()

    init {
        Timber.d("injection CouponActivityViewModel")
    }

    /**
     * Each call gets a new LiveData from the repository and observes it with no lifecycle owner; a
     * Success with a null body posts nothing, and a Failure posts its error text to toastMessage.
     */
    fun fetchCoupon(coupon: Coupon) {
        val liveData = paymentClient.fetchCoupon(coupon)
        liveData.observeForever { t ->
            when (t) {
                is ApiResponse.Success -> {
                    t.body?.let {
                        couponLiveData.postValue(t.body)
                    }
                }
                is ApiResponse.Failure -> {
                    toastMessage.postValue(t.errorMessage)
                }
            }
        }
    }
}
