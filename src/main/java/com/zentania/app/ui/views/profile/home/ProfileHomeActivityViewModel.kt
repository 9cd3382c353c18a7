/*
 * Exposes a profile screen's data and actions as LiveData fields, fed by a user repository and a
 * purchase repository. Each public method starts one repository call, subscribes to the returned
 * LiveData with observeForever, and routes each ApiResponse it receives. A Success body goes to
 * that method's own data field. A Failure goes to the shared toastMessage field, to
 * errorCodeLiveData for the profile call, to the log, or nowhere. The screen observes these fields
 * rather than any return value, so results arrive asynchronously after the method returns.
 */
package com.zentania.app.ui.views.profile.home

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.api.PurchaseRepository
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.purchase.Subscription
import com.zentania.app.models.user.AvatarImage
import com.zentania.app.models.user.EmailStatus
import com.zentania.app.models.user.Profile
import com.zentania.app.models.user.User
import com.zentania.app.models.user.UserEmail
import com.zentania.app.models.user.UserEmailConfirm
import com.zentania.app.models.user.UserEmailWithPass
import com.zentania.app.models.user.Username
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.user.UserEmailResponse
import timber.log.Timber

/**
 * Both repositories arrive through the constructor; apart from the LiveData fields below, the
 * class holds no state.
 */
class ProfileHomeActivityViewModel(
        private val userClient: UserRepository,
        private val paymentClient: PurchaseRepository
) : ViewModel() {

    init {
        Timber.d("Injection ProfileHomeActivityViewModel")
    }

    /**
     * Each data field below is written by exactly one method's observer, so an observer of a field
     * sees results of that one request type only.
     */
    val userProfileLiveData: MutableLiveData<Profile> = MutableLiveData()
    val userMeLiveData: MutableLiveData<User> = MutableLiveData()
    val userWalletLiveData: MutableLiveData<Wallet> = MutableLiveData()
    val userEmailStatusLiveData: MutableLiveData<EmailStatus> = MutableLiveData()
    /**
     * Holds the whole ApiResponse rather than a body, so the observer decides success or failure
     * itself; only changeEmail writes it.
     */
    val authLiveData: MutableLiveData<ApiResponse<Void>> = MutableLiveData()
    val userEmailRegistLiveData: MutableLiveData<SimpleMessage> = MutableLiveData()
    val userNameRegistLiveData: MutableLiveData<SimpleMessage> = MutableLiveData()
    val confirmUserEmailLiveData: MutableLiveData<UserEmailResponse> = MutableLiveData()
    val userAvatarLiveData: MutableLiveData<SimpleMessage> = MutableLiveData()
    val deleteUserAvatarLiveData: MutableLiveData<SimpleMessage> = MutableLiveData()
    val userMembershipLiveData: MutableLiveData<Subscription> = MutableLiveData()

    /**
     * Only userProfile posts here; other failures carry no error code to the screen.
     */
    val errorCodeLiveData : MutableLiveData<ErrorCode> = MutableLiveData()

    /**
     * Seven methods post their failure messages here, so a later failure replaces an earlier one.
     * Because postValue is used, two posts before the main thread runs deliver only the last.
     */
    val toastMessage: MutableLiveData<String> = MutableLiveData()


    fun userProfile() {
        // observeForever needs no lifecycle owner, so this callback runs whether or not a screen
        // is currently observing the view model.
        userClient.userProfile().observeForever(object : Observer<ApiResponse<Profile>> {
            override fun onChanged(response: ApiResponse<Profile>?) {
                // The response is nullable; null and any ApiResponse subtype other than Success or
                // Failure fall into the empty else branch and change nothing.
                when(response){
                    is ApiResponse.Success -> {
                        // postValue hands the value to the main thread, so this works even if the
                        // repository delivers from a background thread. Unlike most methods here,
                        // the body is posted without a null check, so a Success with no body sets
                        // the field to null.
                        userProfileLiveData.postValue(response.body)
                    }
                    is ApiResponse.Failure -> {
                        // The error code is posted before the toast text. Both arrive later on the
                        // main thread.
                        errorCodeLiveData.postValue(response.errorCode)
                        toastMessage.postValue(response.errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }

    fun userMe() {
        userClient.me().observeForever(object : Observer<ApiResponse<User>> {
            override fun onChanged(response: ApiResponse<User>?) {
                when(response){
                    is ApiResponse.Success -> {
                        // A failed request for the user is dropped silently, and userMeLiveData
                        // keeps whatever value it last held.
                        userMeLiveData.postValue(response.body)
                    }
                    is ApiResponse.Failure -> {

                    }
                    else -> {}
                }
            }
        })
    }

    fun userWallet(){
        userClient.wallet().observeForever(object : Observer<ApiResponse<Wallet>> {
            override fun onChanged(response: ApiResponse<Wallet>?) {
                when(response){
                    is ApiResponse.Success -> {
                        // As with the user call, a wallet failure leaves userWalletLiveData
                        // unchanged and shows nothing.
                        userWalletLiveData.postValue(response.body)
                    }
                    is ApiResponse.Failure -> {

                    }
                    else -> {}
                }
            }
        })
    }

    fun emailAuthStatus(){
        userClient.emailAuthStatus().observeForever(object : Observer<ApiResponse<EmailStatus>> {
            override fun onChanged(response: ApiResponse<EmailStatus>?) {
                when(response){
                    is ApiResponse.Success -> {
                        userEmailStatusLiveData.postValue(response.body)
                    }
                    is ApiResponse.Failure -> {
                        // This failure is only logged; no toast or error code reaches the screen.
                        Timber.e(response.errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }

    fun registEmail(userEmail: UserEmail){
        userClient.registEmail(userEmail).observeForever(object : Observer<ApiResponse<SimpleMessage>> {
            override fun onChanged(response: ApiResponse<SimpleMessage>?) {
                when(response){
                    is ApiResponse.Success -> {
                        // A Success with a null body posts nothing, so observers see no change
                        // instead of a null value.
                        response.body?.let {
                            userEmailRegistLiveData.postValue(it)

                        }
                    }
                    is ApiResponse.Failure -> {
                        toastMessage.postValue(response.errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }

    fun changeEmail(userEmail: UserEmailWithPass){
        userClient.changeEmail(userEmail).observeForever(object : Observer<ApiResponse<Void>> {
            override fun onChanged(response: ApiResponse<Void>?) {
                // Unlike the other methods, this uses setValue, which LiveData requires on the
                // main thread. It forwards every response unfiltered, including null.
                authLiveData.value = response
            }
        })
    }


    fun setUserAvatarImage(image: AvatarImage){
        userClient.setUserAvatorImage(image).observeForever(object : Observer<ApiResponse<SimpleMessage>> {
            override fun onChanged(response: ApiResponse<SimpleMessage>?) {
                when(response){
                    is ApiResponse.Success -> {
                        // Same null-body rule as registEmail: only a non-null message is posted.
                        response.body?.let {
                            userAvatarLiveData.postValue(it)
                        }
                    }
                    is ApiResponse.Failure -> {
                        toastMessage.postValue(response.errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }

    fun deleteUserAvatarImage(){
        userClient.deleteAvatarImage().observeForever(object : Observer<ApiResponse<SimpleMessage>> {
            override fun onChanged(response: ApiResponse<SimpleMessage>?) {
                when(response){
                    is ApiResponse.Success -> {
                        response.body?.let {
                            // Deletion results go to their own field, separate from
                            // userAvatarLiveData, so the screen can tell a set from a delete.
                            deleteUserAvatarLiveData.postValue(it)
                        }
                    }
                    is ApiResponse.Failure -> {
                        toastMessage.postValue(response.errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }

    fun registUsername(username: Username){
        userClient.registUserName(username).observeForever(object : Observer<ApiResponse<SimpleMessage>> {
            override fun onChanged(response: ApiResponse<SimpleMessage>?) {
                when(response){
                    is ApiResponse.Success -> {
                        response.body?.let {
                            userNameRegistLiveData.postValue(it)
                        }
                    }
                    is ApiResponse.Failure -> {
                        toastMessage.postValue(response.errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }

    fun confirmUserEmail(userEmailConfirm: UserEmailConfirm){
        userClient.confirmUserEmail(userEmailConfirm).observeForever(object : Observer<ApiResponse<UserEmailResponse>> {
            override fun onChanged(response: ApiResponse<UserEmailResponse>?) {
                when(response){
                    is ApiResponse.Success -> {
                        response.body?.let {
                            // Confirmation yields a UserEmailResponse rather than a SimpleMessage,
                            // so it has its own field type.
                            confirmUserEmailLiveData.postValue(it)
                        }
                    }
                    is ApiResponse.Failure -> {
                        toastMessage.postValue(response.errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }


    fun fetchSubscription() {
        // This is the only method that uses paymentClient; every other call goes through
        // userClient.
        paymentClient.fetchSubscription().observeForever(object : Observer<ApiResponse<Subscription>>{
            override fun onChanged(response: ApiResponse<Subscription>?) {
                when(response){
                    is ApiResponse.Success -> {
                        response.body?.let {
                            userMembershipLiveData.postValue(it)
                        }
                    }
                    is ApiResponse.Failure -> {
                        toastMessage.postValue(response.errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }


}
