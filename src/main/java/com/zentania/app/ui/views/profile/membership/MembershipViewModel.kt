/*
 * Bridges PurchaseRepository to the cancel screen by turning each API response into a value on one
 * of four LiveData fields. Successful fetches and cancels go to their own streams, an Unauthorized
 * fetch goes to the login stream, and other failures go to the toast stream. Values are delivered
 * with postValue.
 */
package com.zentania.app.ui.views.profile.membership

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.network.api.PurchaseRepository
import com.zentania.app.models.purchase.Subscription
import com.zentania.app.models.purchase.SubscriptionCancel

class MembershipViewModel(private val paymentClient: PurchaseRepository) : ViewModel() {

    val userMembershipLiveData = MutableLiveData<Subscription>()
    val membershipCancelLiveData = MutableLiveData<Subscription>()

    val showLoginLiveData = MutableLiveData<String>()
    val toastMessage = MutableLiveData<String>()

    fun fetchSubscription() {
        // A successful response with a null body posts nothing, so the screen receives no update.
        paymentClient.fetchSubscription().observeForever {
            when (it) {
                is ApiResponse.Success -> it.body?.let { subscription -> userMembershipLiveData.postValue(subscription) }
                is ApiResponse.Failure -> {
                    // Only the fetch path sends the user to login. A cancel failure is always
                    // shown as a toast.
                    if (it.code == HttpStatus.Unauthorized) {
                        showLoginLiveData.postValue(it.errorMessage)
                    } else {
                        toastMessage.postValue(it.errorMessage)
                    }
                }
            }
        }
    }

    fun subscriptionCancel(subscriptionCancel: SubscriptionCancel) {
        // On success, the body is posted even when it is null. The activity's observer skips null
        // values, which leaves the loading overlay showing.
        paymentClient.subscriptionCancel(subscriptionCancel) {
            when (it) {
                is ApiResponse.Success -> membershipCancelLiveData.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }
}
