/*
 * Drives a webtoon detail screen: it loads one webtoon's detail from WebtoonRepository, spreads it
 * over LiveData fields that the view observes, and handles episode taps, favorites, purchases,
 * rentals and ticket use. applyDetail is the one place where a loaded detail is spread to the
 * other fields. Successful purchases, rentals and ticket use go through refreshWebtoon, which
 * fetches the detail again and reapplies it. The instance registers with the Otto EventBus when it
 * is built and unregisters in onCleared, so it both posts and receives navigation and favorite
 * events. Each call to a purchase, rental, ticket or favorite endpoint first checks the session
 * and sends the user to login instead.
 */
package com.zentania.app.ui.views.webtoon.detail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.otto.Subscribe
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event2.EpisodeNavigationEvent
import com.zentania.app.lib.event2.WebtoonFavoriteEvent
import com.zentania.app.lib.fcm.Topics
import com.zentania.app.lib.network.ApiResponse.Failure
import com.zentania.app.lib.network.ApiResponse.Success
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.api.LogSender
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.lib.persistence.dao.EpisodeOrderDao
import com.zentania.app.lib.persistence.repository.EpisodeItemRepository
import com.zentania.app.lib.persistence.repository.EpisodeOrderRepository
import com.zentania.app.models.share.ShareWebtoon
import com.zentania.app.models.webtoon.BulkPurchaseOption
import com.zentania.app.models.webtoon.PurchasesEpisode
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.purchase.BulkPurchase
import com.zentania.app.purchase.EpisodeInfo
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.purchase.TicketRental
import com.zentania.app.purchase.WebtoonMetaEntity
import com.zentania.app.enums.sort.WebtoonMetaMapper
import com.zentania.app.ui.dialog.PurchaseData
import timber.log.Timber

class WebtoonDetailViewModel(
  private val webtoonClient: WebtoonRepository,
  private val logApiClient: LogSender,
  private val currentUser: UserSession,
  sortDAO: EpisodeOrderDao) : ViewModel() {

  /**
   * Registration happens during construction, so every instance receives bus events until
   * onCleared unregisters it; skipping the unregister would keep a cleared view model subscribed.
   */
  init {
    EventBus.instance
        .register(this)
  }

  /**
   * The sort order is kept per webtoon id through the DAO, so it stays available apart from the
   * fetched detail.
   */
  private val episodeSortStore = EpisodeOrderRepository(sortDAO)
  private val episodeItemPresenterStore = EpisodeItemRepository()

  val webtoonDetail = MutableLiveData<WebtoonDetail>()

  /**
   * Recomputed from each new WebtoonDetail while the field has an observer; it stays empty until
   * the first successful fetch.
   */
  val webtoonMetaEntity: LiveData<WebtoonMetaEntity> =
      Transformations.map(webtoonDetail) {
        WebtoonMetaMapper.fromNetworkResponseModel(it)
      }

  /**
   * Backed privately so that only this class can change the continue-reading target, while views
   * read it through jumpToEpisode.
   */
  private val jumpToEpisodeData = MutableLiveData<JumpToEpisode>()
  val jumpToEpisode: LiveData<JumpToEpisode> = jumpToEpisodeData

  /**
   * Both webtoon and shareWebtoon are set in applyDetail and stay null until a detail loads; the
   * logging and topic methods do nothing while webtoon is null.
   */
  var webtoon: Webtoon? = null
    private set
  var shareWebtoon: ShareWebtoon? = null
    private set

  val moveToLoginWithMessage = MutableLiveData<String>()
  val moveToViewer = MutableLiveData<ViewerNavigation>()
  val showPurchaseDialog = MutableLiveData<PurchaseData>()
  val toastMessage = MutableLiveData<String>()
  val showPurchaseWithErrorCode = MutableLiveData<Pair<ErrorCode, PurchasesEpisode?>>()
  val isFavorite = MutableLiveData<Boolean>()

  val episodeItemPresenters: LiveData<List<EpisodeListItem>> =
      episodeItemPresenterStore.episodeItemPresenters

  val bulkPurchase = MutableLiveData<BulkPurchase>()

  val purchaseEpisode = MutableLiveData<Boolean>()

  val facebookAnalytics = MutableLiveData<PurchasesEpisode>()

  val facebookAnalyticsOwned = MutableLiveData<EpisodeState>()

  override fun onCleared() {
    EventBus.instance
        .unregister(this)
    super.onCleared()
  }

  /**
   * Only EpisodeState items react; any other EpisodeInfo is ignored. Nothing happens if no detail
   * has loaded yet.
   */
  fun episodeItemClick(episodeItem: EpisodeInfo) {
    if (episodeItem !is EpisodeState) return

    if (episodeItem.shouldBePurchased) {
      val webtoon = webtoonDetail.value ?: return
      showPurchaseDialog.postValue(PurchaseData(episodeItem.episode, webtoon))
    } else {
      val webtoon = webtoonDetail.value ?: return
      // Copies the current favorite flag onto the shared detail object before passing it on,
      // because a toggle updates isFavorite but not the loaded detail.
      webtoon.favorite = isFavorite.value ?: false
      moveToViewer.postValue(ViewerNavigation(episodeItem.id, webtoon))
      // The navigation event reaches this instance's onEpisodeNavigation too, so signed-in users
      // get the episode marked read and the jump button updated.
      if (currentUser.isSignedIn() == true) {
        EventBus.instance
            .post(EpisodeNavigationEvent(episodeItem.id))
      }
    }
  }

  fun fetchWebtoon(webtoonId: Long) {
    // The callback posts its results, so it may run off the main thread; a Success with a null
    // body changes nothing.
    webtoonClient.fetchWebtoon(webtoonId) {
      if (it is Success) {
        it.body?.let(this::applyDetail)
      } else if (it is Failure) {
        Timber.w(it.errorMessage.toString())
        toastMessage.postValue(it.errorMessage)
      }
    }
  }

  fun episodeSortOrder(webtoonId: Long): LiveData<EpisodeSortOrder> =
      episodeSortStore.get(webtoonId)

  fun updateEpisodeSortOrder(webtoonId: Long, sort: EpisodeSortOrder) {
    episodeSortStore.set(webtoonId, sort)
  }

  /**
   * Posts the detail first, then sets the derived fields. The jump target is built only when there
   * are episodes, because createJumpToEpisode needs at least one.
   */
  private fun applyDetail(detail: WebtoonDetail) {
    webtoonDetail.postValue(detail)
    if (detail.episodeItems().any()) jumpToEpisodeData.postValue(createJumpToEpisode(detail))
    shareWebtoon = ShareWebtoon(detail.webtoon)
    webtoon = detail.webtoon
    isFavorite.postValue(detail.favorite)
    // The bulk offer covers every episode that still must be bought; for example, unpaid episodes
    // priced 3 and 4 give ids of both and a total of 7.
    val prices = detail.episodeItems().filter { it.shouldBePurchased }
    val episodeIds = prices.map { it.id }
    val totalPrice = prices.sumBy { it.purchasePrice }
    val option = detail.let {
      BulkPurchaseOption(it)
    }
    bulkPurchase.postValue(BulkPurchase(episodeIds, totalPrice, option))
    episodeItemPresenterStore.update(EpisodeListItem.create(detail))
  }

  fun toggleFavorite(webtoonId: Long) {
    // A null sign-in result counts as signed out here, as in the other guarded methods.
    if (currentUser.isSignedIn() != true) {
      moveToLoginWithMessage.postValue("로그인이 필요합니다.")
      return
    }

    // The new value is the opposite of the current one; while isFavorite is still null, before any
    // detail loads, no request is sent.
    isFavorite.value
        ?.not()
        ?.let { newFavoriteValue ->
          webtoonClient.setFavoriteWebtoon(webtoonId, newFavoriteValue) {
            if (it is Success) {
              isFavorite.postValue(newFavoriteValue)
              toastMessage.postValue(it.body?.message)
              // The push topic subscription follows the server's state, so it changes only after
              // the request succeeds.
              firebaseMessagingFavorite(newFavoriteValue)
            } else if (it is Failure) {
              toastMessage.postValue(it.errorMessage)
            }
          }
        }
  }

  fun purchasesEpisode(purchasesEpisode: PurchasesEpisode) {
    if (currentUser.isSignedIn() != true) {
      moveToLoginWithMessage.postValue("로그인이 필요합니다.")
      return
    }

    webtoonClient.purchasesEpisode(purchasesEpisode) {
      when (it) {
        is Success -> {
          toastMessage.postValue(it.body?.message)
          refreshWebtoon(purchasesEpisode.episode_ids)
          sendPurchaseLog(purchasesEpisode.episode_ids, purchasesEpisode.total_coin)
          facebookAnalytics.postValue(purchasesEpisode)
        }
        is Failure -> {
          showPurchaseError(it, purchasesEpisode)
        }
      }
    }
  }

  /**
   * Only NotEnoughCoin and NeedReLogin reach the view as a purchase prompt, with the attempted
   * purchase if there was one; other codes only show the toast and are logged.
   */
  private fun showPurchaseError(failure: Failure<*>, episode: PurchasesEpisode? = null) {
    Timber.d(failure.errorDescription)
    toastMessage.postValue(failure.errorMessage)
    when (failure.errorCode) {
      ErrorCode.NotEnoughCoin -> showPurchaseWithErrorCode.postValue(Pair(failure.errorCode, episode))
      ErrorCode.NeedReLogin -> showPurchaseWithErrorCode.postValue(Pair(failure.errorCode, episode))
      else -> Timber.d("처리되지 않은 ErrorCode: ${failure.errorCode}, ${failure.errorDescription}")
    }
  }

  /**
   * The precondition is a non-empty episode list, since first() throws on an empty one. With no
   * recently viewed episode, the lowest-numbered episode is used and the button shows the
   * first-episode text.
   */
  private fun createJumpToEpisode(detail: WebtoonDetail): JumpToEpisode {
    val recentOrNull = detail.recentlyViewedEpisodeItem()
    val firstItem = detail.episodeItems().sortedBy { it.number }
        .first()
    return JumpToEpisode(recentOrNull ?: firstItem, detail, recentOrNull == null)
  }

  fun rentalsEpisode(purchasesEpisode: PurchasesEpisode) {
    if (currentUser.isSignedIn() != true) {
      moveToLoginWithMessage.postValue("로그인이 필요합니다.")
      return
    }

    webtoonClient.rentalsEpisode(purchasesEpisode) {
      when (it) {
        is Success -> {
          toastMessage.postValue(it.body?.message)
          refreshWebtoon(purchasesEpisode.episode_ids)
          sendRentalLog(purchasesEpisode.episode_ids, purchasesEpisode.total_coin)
          facebookAnalytics.postValue(purchasesEpisode)
        }
        is Failure -> {
          showPurchaseError(it, purchasesEpisode)
        }
      }
    }
  }

  fun consumeTicket(ticketRental: TicketRental) {
    if (currentUser.isSignedIn() != true) {
      moveToLoginWithMessage.postValue("로그인이 필요합니다.")
      return
    }

    // The single-episode refresh lets refreshWebtoon open the viewer on that episode. The request
    // needs at least one rental ticket id, because first() throws on an empty list.
    val consumeTicket = ticketRental.toConsumeTicket()
    webtoonClient.consumeTicket(ticketRental.rentalTicketIds.first(), ticketRental.toConsumeTicket()) {
      when (it) {
        is Success -> {
          toastMessage.postValue(it.body?.message)
          refreshWebtoon(listOf(consumeTicket.episode_id))
        }
        is Failure -> {
          showPurchaseError(it)
        }
      }
    }
  }

  private fun refreshWebtoon(episodeIds: List<Long>) {
    // Broadcast an update event, then reload the webtoon detail
    EventBus.instance
        .post(BusEvent(1))
    // Uses the id of the detail already loaded; if none has loaded, only the bus event goes out.
    webtoonDetail.value?.webtoon?.id
        ?.let {
          webtoonClient.fetchWebtoon(it) {
            if (it is Success) {
              it.body?.let { webtoonDetail ->
                applyDetail(webtoonDetail)
                // The viewer opens only after a single-episode transaction. A bulk buy of several
                // episodes just refreshes the list.
                if (episodeIds.size == 1)
                  moveToViewer.postValue(ViewerNavigation(episodeIds.first(), webtoonDetail))
              }
            } else if (it is Failure) {
              Timber.w(it.errorMessage.toString())
              toastMessage.postValue(it.errorMessage)
            }
          }
        }
  }

  fun purchaseEpisodeWebtoon(episodeItem: EpisodeState) {
    if (currentUser.isSignedIn() != true) {
      moveToLoginWithMessage.postValue("로그인이 필요합니다.")
      return
    }
    webtoonClient.fetchPurchaseEpisode(episodeItem.id) {
      if (it is Success) {
        it.body?.let {
          purchaseEpisode.postValue(true)
          toastMessage.postValue(it.message)
          // Free episodes, with a price of 0, are neither logged nor reported.
          if (episodeItem.purchasePrice != 0) {
            sendPurchaseLog(arrayListOf(episodeItem.id), episodeItem.purchasePrice)
            facebookAnalyticsOwned.postValue(episodeItem)
          }
        }
      } else if (it is Failure) {
        toastMessage.postValue(it.errorMessage)
      }
    }
  }

  /**
   * Gives each episode an equal share of the total through integer division; for example, 10 coins
   * over 3 episodes logs 3 for each. An empty list logs nothing and never divides.
   */
  private fun sendRentalLog(episodeIds: List<Long>, totalCoin: Int) {
    webtoon?.let {
      val webtoonId = it.id
      episodeIds.forEach {
        logApiClient.rental(webtoonId, it, Math.round((totalCoin / episodeIds.size).toFloat()))
      }
    }
  }

  /**
   * Splits the total per episode in the same way as sendRentalLog.
   */
  private fun sendPurchaseLog(episodeIds: List<Long>, totalCoin: Int) {
    webtoon?.let {
      val webtoonId = it.id
      episodeIds.forEach {
        logApiClient.purchase(webtoonId, it, Math.round((totalCoin / episodeIds.size).toFloat()))
      }
    }
  }

  data class ViewerNavigation(val episodeId: Long, val webtoonDetail: WebtoonDetail)

  /**
   * The button label and navigation target are fixed when the object is built. Instances from
   * onEpisodeNavigation keep the default firstEpisode of false, so they show the continue-reading
   * label.
   */
  data class JumpToEpisode(
    private val episodeItem: EpisodeInfo,
    private val webtoonDetail: WebtoonDetail,
    private val firstEpisode: Boolean = false) {
    val jumpButtonText = if (firstEpisode) {
      "첫 화 보기"
    } else {
      "${episodeItem.name} 이어보기"
    }
    val navigation = ViewerNavigation(episodeItem.id, webtoonDetail)
  }

  /**
   * The topic name depends on the loaded webtoon's id, so the call is skipped until a detail has
   * loaded.
   */
  private fun firebaseMessagingFavorite(enabled: Boolean) {
    val webtoonId = webtoon?.id ?: return
    if (enabled) {
      FirebaseMessaging.getInstance()
          .subscribeToTopic(Topics.FAVORITE_WEBTOON.topicName(webtoonId))
    } else {
      FirebaseMessaging.getInstance()
          .unsubscribeFromTopic(Topics.FAVORITE_WEBTOON.topicName(webtoonId))
    }
  }

  @Subscribe
  fun onEpisodeNavigation(event: EpisodeNavigationEvent) {
    // Marks the episode read in the list store even before a detail has loaded; the jump target
    // changes only when both the detail and the item exist.
    episodeItemPresenterStore.markRead(event.episodeId)
    webtoonDetail.value?.let { detail ->
      detail.favorite = isFavorite.value ?: false
      episodeItemPresenterStore.episodeItem(event.episodeId)
          ?.let {
            jumpToEpisodeData.postValue(JumpToEpisode(it, detail))
          }
    }
  }

  @Subscribe
  fun onWebtoonFavorite(event: WebtoonFavoriteEvent) {
    val webtoonId = event.webtoonId
    this.webtoon?.let {
      if (webtoonId == it.id) isFavorite.postValue(event.isFavorite)
    }
  }
}
