/*
 * Wraps the gift API calls for listing gifts, claiming them and registering delivery info, and
 * turns each callback's ApiResponse into a LiveData update. A Success body goes to
 * giftListLiveData, giftReceiveLiveData or registerDeliveryInfo, and a Failure posts its
 * errorMessage to toastMessage, so screens get results only by observing these fields. postValue
 * hands each value to the main thread, so the callbacks may run on any thread. The claim methods
 * raise the shared ongoing flag and reset it when their callback ends.
 */
package com.zentania.app.ui.views.gift

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.GiftApi
import com.zentania.app.models.gift.DeliverInfo
import com.zentania.app.models.gift.Gift
import com.zentania.app.remote.model.gift.GiftResponse
import com.zentania.app.remote.model.gift.GoodsDeliveryResponse
import javax.inject.Inject
import timber.log.Timber

class GiftListActivityViewModel @Inject constructor(
  private val giftApiClient: GiftApi
) : ViewModel() {
  /**
   * Public so the UI can read whether a claim or registration is in flight; each callback sets it
   * back to false whatever the response was.
   */
  var ongoing: Boolean = false
  /**
   * Every list request asks for pages of this size.
   */
  private val pageSize = 10
  val giftListLiveData = MutableLiveData<GiftResponse>()
  val giftReceiveLiveData = MutableLiveData<Gift>()
  val registerDeliveryInfo = MutableLiveData<GoodsDeliveryResponse>()
  val toastMessage = MutableLiveData<String>()

  init {
    Timber.d("Injection GiftListActivityViewModel")
  }

  /**
   * A Success with a null body posts nothing, and any response that is neither Success nor Failure
   * is ignored.
   */
  fun giftList(page: Long) {
    giftApiClient.fetchGiftList(page, pageSize) { response ->
      if (response is ApiResponse.Success) {
        response.body?.apply {
          giftListLiveData.postValue(this)
        }
      } else if (response is ApiResponse.Failure) {
        toastMessage.postValue(response.errorMessage)
      }
    }
  }

  /**
   * Here the flag is raised before the request is sent, so it stays true for the whole wait.
   */
  fun receiveGiftCoin(giftId: Int) {
    ongoing = true
    giftApiClient.fetchReceiveGiftCoin(giftId) { response ->
      if (response is ApiResponse.Success) {
        response.body?.apply {
          giftReceiveLiveData.postValue(this)
        }
      } else if (response is ApiResponse.Failure) {
        toastMessage.postValue(response.errorMessage)
      }
      ongoing = false
    }
  }

  /**
   * The coin, point and ticket claims all post to the same giftReceiveLiveData, so one observer
   * handles every claim kind.
   */
  fun receiveGiftPoint(giftId: Int) {
    giftApiClient.fetchReceiveGiftPoint(giftId) { response ->
      ongoing = true
      if (response is ApiResponse.Success) {
        response.body?.apply {
          giftReceiveLiveData.postValue(this)
        }
      } else if (response is ApiResponse.Failure) {
        toastMessage.postValue(response.errorMessage)
      }
      ongoing = false
    }
  }

  fun receiveGiftTicket(giftId: Int) {
    giftApiClient.fetchReceiveGiftTicket(giftId) { response ->
      ongoing = true
      if (response is ApiResponse.Success) {
        response.body?.apply {
          giftReceiveLiveData.postValue(this)
        }
      } else if (response is ApiResponse.Failure) {
        toastMessage.postValue(response.errorMessage)
      }
      ongoing = false
    }
  }

  /**
   * Results go to the LiveData of the same name, which GoodsDeliveryActivity observes to close
   * itself.
   */
  fun registerDeliveryInfo(giftId: Int, deliverInfo: DeliverInfo) {
    giftApiClient.fetchRegisterDeliveryInfo(giftId, deliverInfo) { response ->
      ongoing = true
      if (response is ApiResponse.Success) {
        response.body?.apply {
          registerDeliveryInfo.postValue(this)
        }
      } else if (response is ApiResponse.Failure) {
        toastMessage.postValue(response.errorMessage)
      }
      ongoing = false
    }
  }
}
