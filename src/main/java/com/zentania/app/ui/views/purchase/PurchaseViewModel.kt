/*
 * Loads purchase-related data (product lists, membership products, subscription, point products,
 * wallet, current user) and runs point exchanges through two repositories. Each data holder starts
 * empty and is filled only when its matching fetch method runs. Each fetch method observes the
 * repository's ApiResponse stream; a success with a non-null body is posted to the matching data
 * holder, and a null body posts nothing. Failures go to toastMessage, errorCodeLiveData or
 * nowhere, depending on the call. No call order is required.
 */
package com.zentania.app.ui.views.purchase

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.api.PurchaseRepository
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.purchase.PointProduct
import com.zentania.app.models.purchase.Product
import com.zentania.app.models.purchase.Subscription
import com.zentania.app.models.user.User
import com.zentania.app.models.user.UserPassword
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.purchase.ProductListResponse
import timber.log.Timber

/**
 * paymentClient serves the product, subscription and exchange calls, while userClient serves only
 * wallet() and me().
 */
class PurchaseViewModel(private val paymentClient: PurchaseRepository,
                        private val userClient: UserRepository) : ViewModel() {

    val productListLiveData: MutableLiveData<ProductListResponse> = MutableLiveData()
    val membershipProductLiveData: MutableLiveData<List<Product>> = MutableLiveData()
    val userMembershipLiveData: MutableLiveData<Subscription> = MutableLiveData()
    val pointProductLiveData: MutableLiveData<List<PointProduct>> = MutableLiveData()
    val userWalletLiveData: MutableLiveData<Wallet> = MutableLiveData()
    val userMeLiveData: MutableLiveData<User> = MutableLiveData()
    val exchangePointLiveData: MutableLiveData<SimpleMessage> = MutableLiveData()
    /**
     * Only a failed fetchMyWallet posts here.
     */
    val errorCodeLiveData: MutableLiveData<ErrorCode> = MutableLiveData()
    /**
     * Receives the error text from failures of every paymentClient call in this class.
     */
    val toastMessage: MutableLiveData<String> = MutableLiveData()


    init {
        Timber.d("Injection PurchaseViewModel")
    }

    fun fetchProductList() {
        // observeForever delivers responses without needing a lifecycle owner, and postValue lets
        // the result be set from any thread.
        paymentClient.fetchProductList().observeForever { response ->
            when (response) {
                is ApiResponse.Success -> response.body?.let { productListLiveData.postValue(it) }
                is ApiResponse.Failure -> toastMessage.postValue(response.errorMessage)
            }
        }
    }

    fun fetchMembershipProduct() {
        paymentClient.fetchMembershipProductList().observeForever { response ->
            when (response) {
                is ApiResponse.Success -> response.body?.let { membershipProductLiveData.postValue(it) }
                is ApiResponse.Failure -> toastMessage.postValue(response.errorMessage)
            }
        }
    }

    fun fetchSubscription() {
        paymentClient.fetchSubscription().observeForever { response ->
            when (response) {
                is ApiResponse.Success -> response.body?.let { userMembershipLiveData.postValue(it) }
                is ApiResponse.Failure -> toastMessage.postValue(response.errorMessage)
            }
        }
    }

    fun fetchPointProduct() {
        paymentClient.fetchPointProductList().observeForever { response ->
            when (response) {
                is ApiResponse.Success -> response.body?.let { pointProductLiveData.postValue(it) }
                is ApiResponse.Failure -> toastMessage.postValue(response.errorMessage)
            }
        }
    }


    fun fetchMyWallet() {
        // Unlike the paymentClient calls, a failure here posts an ErrorCode rather than a toast
        // message.
        userClient.wallet().observeForever { response ->
            when (response) {
                is ApiResponse.Success -> response.body?.let { userWalletLiveData.postValue(it) }
                is ApiResponse.Failure -> errorCodeLiveData.postValue(response.errorCode)
            }
        }
    }

    fun fetchUserMe() {
        // A failure posts nothing, so userMeLiveData keeps its previous value and observers see no
        // change.
        userClient.me().observeForever { response ->
            when (response) {
                is ApiResponse.Success -> response.body?.let { userMeLiveData.postValue(it) }
                is ApiResponse.Failure -> Unit
            }
        }
    }

    fun fetchExchangePoint(point: Long, password: UserPassword) {
        // point and password pass unchanged to the repository, and the returned SimpleMessage is
        // posted as the exchange result.
        paymentClient.fetchExchangePoint(point, password).observeForever { response ->
            when (response) {
                is ApiResponse.Success -> response.body?.let { exchangePointLiveData.postValue(it) }
                is ApiResponse.Failure -> toastMessage.postValue(response.errorMessage)
            }
        }
    }

}
