/*
 * Drives the episode viewer screen. It loads a webtoon's detail and episodes through the webtoon
 * repository, handles pick, favorite, purchase, rental and ticket actions, and reports the
 * outcomes through LiveData fields that the screen observes. fetchWebtoon must succeed first,
 * because it alone builds episodeViewerData, which most other calls read; it then either loads the
 * requested episode or posts it to needPurchase. Paid actions end in markEpisodesPurchased, which
 * refetches the detail and then posts refreshWebtoonLiveData and purchaseComplete. Actions that
 * need a user call checkLogin first, and stored orientations are kept in a string preference keyed
 * by webtoon id.
 */
package com.zentania.app.ui.views.viewer

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event2.WebtoonFavoriteEvent
import com.zentania.app.lib.fcm.Topics
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.network.api.CommentApi
import com.zentania.app.lib.network.api.LogSender
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.lib.persistence.preferences.StringPreference
import com.zentania.app.models.episode.Episode
import com.zentania.app.models.episode.EpisodeViewerData
import com.zentania.app.models.episode.RequestInfoComments
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.models.webtoon.PurchasesEpisode
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.purchase.TicketRental
import com.zentania.app.util.ResettableLiveData
import timber.log.Timber as Logger

class ViewerActivityViewModel(
    private val webtoonClient: WebtoonRepository,
    private val commentClient: CommentApi,
    private val logApiClient: LogSender,
    private val currentUser: UserSession,
    private val stringDynamicPreference: StringPreference
) : ViewModel() {

    /**
     * Joined with the webtoon id to form a preference key, so id 42 gives "webtoon_ori_42".
     */
    private val orientationKeyPrefix = "webtoon_ori_"
    /**
     * Assigned only when fetchWebtoon succeeds. setPick, setFavorite, fetchCurations and the
     * orientation methods read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var episodeViewerData: EpisodeViewerData
    /**
     * Holds the latest detail from the server and is replaced by fetchWebtoon and
     * markEpisodesPurchased. While it is null, the log methods and markEpisodesPurchased do
     * nothing.
     */
    var webtoonDetail: WebtoonDetail? = null

    var errorLiveData: ResettableLiveData<String> = ResettableLiveData()
    var episodeLiveData: ResettableLiveData<Episode> = ResettableLiveData()
    /**
     * Carries the same payload as episodeLiveData, but only fetchEpisodeForAdd fills it, so
     * observers can tell an extra episode load from the main one.
     */
    var episodeAddLiveData: ResettableLiveData<Episode> = ResettableLiveData()
    var refreshWebtoonLiveData: ResettableLiveData<WebtoonDetail> = ResettableLiveData()
    var pickLiveData: ResettableLiveData<RequestInfoPick> = ResettableLiveData()
    var favoriteLiveData: ResettableLiveData<RequestInfoFavorite> = ResettableLiveData()
    var commentsLiveData: ResettableLiveData<RequestInfoComments> = ResettableLiveData()
    /**
     * Pairs the curation list with the hasMore flag passed to fetchCurations, unchanged.
     */
    var curationsLiveData: MutableLiveData<Pair<List<Webtoon>, Boolean>> = MutableLiveData()
    /**
     * Receives the requested episode when fetchWebtoon finds that it must be bought; that episode
     * is not loaded.
     */
    val needPurchase: ResettableLiveData<EpisodeState> = ResettableLiveData()
    val purchaseComplete: ResettableLiveData<List<Long>> = ResettableLiveData()
    val facebookAnalytics: ResettableLiveData<PurchasesEpisode> = ResettableLiveData()
    val toastMessage: ResettableLiveData<String> = ResettableLiveData()
    val statusCode: ResettableLiveData<HttpStatus> = ResettableLiveData()
    /**
     * Holds the ErrorCode together with the failed purchase or rental request. Ticket failures
     * send null here, because there is no PurchasesEpisode.
     */
    val episodePaymentError = ResettableLiveData<Pair<ErrorCode, PurchasesEpisode?>>()

    fun fetchEpisode(episodeId: Long) {
        // A view is logged only if fetchWebtoon has already set webtoonDetail, because logApiView
        // reads it.
        webtoonClient.fetchEpisode(episodeId).observeForever { response ->
            if (response is ApiResponse.Success) {
                val data = response.body
                episodeLiveData.postValue(data)
                logApiView(episodeId)
            } else if (response is ApiResponse.Failure) {
                errorLiveData.postValue(response.errorMessage)
            }
        }
    }

    fun fetchEpisodeForAdd(episodeId: Long) {
        webtoonClient.fetchEpisode(episodeId).observeForever { response ->
            if (response is ApiResponse.Success) {
                val data = response.body
                episodeAddLiveData.postValue(data)
                logApiView(episodeId)
            } else if (response is ApiResponse.Failure) {
                errorLiveData.postValue(response.errorMessage)
            }
        }
    }

    fun fetchWebtoon(webtoonId: Long, episodeId: Long) {
        webtoonClient.fetchWebtoon(webtoonId) {
            if (it is ApiResponse.Success) {
                it.body?.let {
                    webtoonDetail = it
                    // A fresh instance replaces any earlier one, so pick and favorite state set by
                    // setPick or setFavorite gives way to the server's data.
                    episodeViewerData = EpisodeViewerData().apply {
                        setEpisodeItems(it.episodeItems())
                        favorite = it.favorite

                        // Inside apply, it still refers to the WebtoonDetail from the outer let,
                        // so the link comes from the fetched detail.
                        it.sponsorship_link?.let {
                            setSponsorshipLink(it)
                        }
                    }

                    // Episodes that must be bought are handed to the purchase flow instead of being loaded
                    val episodeItem = episodeViewerData.getEpisodeItem(episodeId)
                    // If episodeId is not among the detail's episodes, neither needPurchase nor
                    // episodeLiveData is posted.
                    if (episodeItem != null) {
                        if (episodeItem.shouldBePurchased) {
                            needPurchase.postValue(episodeItem)
                        } else {
                            fetchEpisode(episodeItem.id)
                        }
                    }
                }
            } else if (it is ApiResponse.Failure) {
                Logger.w("$it")
                errorLiveData.postValue(it.errorMessage)
            }
        }
    }

    /**
     * The request is posted back in every case, with pick set to the outcome. It is true only on
     * server success and false on failure or when no user is signed in; in that last case
     * checkLogin has already posted a toast and Unauthorized.
     */
    fun setPick(requestInfoPick: RequestInfoPick) {
        if (checkLogin()) {
            webtoonClient.setPick(requestInfoPick.episodeId) {
                if (it is ApiResponse.Success) {
                    // Updates the shared viewer data before observers see the result.
                    episodeViewerData.setPick(requestInfoPick.episodeId)

                    requestInfoPick.pick = true
                    pickLiveData.postValue(requestInfoPick)
                    logApiPick(requestInfoPick.episodeId)
                    toastMessage.postValue(it.body?.message)
                } else if (it is ApiResponse.Failure) {
                    requestInfoPick.pick = false
                    pickLiveData.postValue(requestInfoPick)
                    toastMessage.postValue(it.errorMessage)
                    // Posts the HTTP status so the screen can react to it, for example to an
                    // unauthorized session.
                    statusCode.postValue(it.code)
                }
            }
        } else {
            requestInfoPick.pick = false
            pickLiveData.postValue(requestInfoPick)
        }
    }

    /**
     * The request carries the current state, and the server is asked for its negation. For
     * example, favorite=false sends true; on success the viewer data and the request both become
     * true, a WebtoonFavoriteEvent is posted and the device subscribes to the webtoon's topic.
     */
    fun setFavorite(requestInfoFavorite: RequestInfoFavorite) {
        if (checkLogin()) {
            webtoonClient.setFavoriteWebtoon(requestInfoFavorite.webtoonId, !requestInfoFavorite.favorite) {
                if (it is ApiResponse.Success) {
                    episodeViewerData.favorite = !requestInfoFavorite.favorite

                    requestInfoFavorite.favorite = !requestInfoFavorite.favorite
                    favoriteLiveData.postValue(requestInfoFavorite)
                    toastMessage.postValue(it.body?.message)

                    EventBus.instance.post(WebtoonFavoriteEvent(requestInfoFavorite.webtoonId, requestInfoFavorite.favorite))
                    firebaseMessagingFavorite(requestInfoFavorite.webtoonId, requestInfoFavorite.favorite)
                } else if (it is ApiResponse.Failure) {
                    // Posted unchanged so the observer can restore the previous favorite state.
                    favoriteLiveData.postValue(requestInfoFavorite)
                    toastMessage.postValue(it.errorMessage)
                }
            }
        } else {
            favoriteLiveData.postValue(requestInfoFavorite)
        }
    }

    fun fetchBestComments(requestInfoComments: RequestInfoComments) {
        // Fills the request's comments in place and posts that same object. Nothing is posted when
        // the body is null.
        commentClient.fetchBestComments(requestInfoComments.episodeId) {
            if (it is ApiResponse.Success) {
                it.body?.let {
                    requestInfoComments.comments = it
                    commentsLiveData.postValue(requestInfoComments)
                }
            } else if (it is ApiResponse.Failure) {
                // failures are ignored
            }
        }
    }

    /**
     * Sends nothing when no user is signed in. On success, the detail is refetched before
     * purchaseComplete fires, and the coin total is logged per episode.
     */
    fun purchasesEpisode(purchasesEpisode: PurchasesEpisode) {
        if (checkLogin()) {
            webtoonClient.purchasesEpisode(purchasesEpisode) {
                if (it is ApiResponse.Success) {
                    toastMessage.postValue(it.body?.message)
                    markEpisodesPurchased(purchasesEpisode.episode_ids)
                    logApiPurchase(purchasesEpisode.episode_ids, purchasesEpisode.total_coin)
                    facebookAnalytics.postValue(purchasesEpisode)
                } else if (it is ApiResponse.Failure) {
                    toastMessage.postValue(it.errorMessage)
                    // Sends the request along so the observer knows which episodes the error
                    // belongs to.
                    episodePaymentError.postValue(it.errorCode to purchasesEpisode)
                }
            }
        }
    }

    /**
     * Follows the same flow as purchasesEpisode, but the spend is logged as a rental.
     */
    fun rentalsEpisode(purchasesEpisode: PurchasesEpisode) {

        if (checkLogin()) {
            webtoonClient.rentalsEpisode(purchasesEpisode) {
                if (it is ApiResponse.Success) {
                    toastMessage.postValue(it.body?.message)
                    markEpisodesPurchased(purchasesEpisode.episode_ids)
                    logApiRental(purchasesEpisode.episode_ids, purchasesEpisode.total_coin)
                    facebookAnalytics.postValue(purchasesEpisode)
                } else if (it is ApiResponse.Failure) {
                    toastMessage.postValue(it.errorMessage)
                    episodePaymentError.postValue(it.errorCode to purchasesEpisode)
                }
            }
        }
    }

    fun consumeTicket(ticketRental: TicketRental) {
        // Runs before the login check, so the conversion happens even for signed-out users.
        val consume = ticketRental.toConsumeTicket()
        if (checkLogin()) {
            // rentalTicketIds must not be empty, because first() throws NoSuchElementException
            // otherwise. Only the first ticket id is sent.
            webtoonClient.consumeTicket(ticketRental.rentalTicketIds.first().toLong(), consume) {
                if (it is ApiResponse.Success) {
                    toastMessage.postValue(it.body?.message)
                    // Only the consumed episode is reported as unlocked, and ticket use is not
                    // sent to the log client.
                    markEpisodesPurchased(listOf(consume.episode_id))
                } else if (it is ApiResponse.Failure) {
                    toastMessage.postValue(it.errorMessage)
                    episodePaymentError.postValue(it.errorCode to null)

                }
            }
        }
    }

    fun fetchCurations(hasMore: Boolean) {
        // Does nothing when the viewer data has no webtoon. Failures and null bodies are ignored.
        episodeViewerData.getWebtoon()?.id?.let { webtoonId ->
            webtoonClient.fetchCurations(webtoonId) {
                if (it is ApiResponse.Success) {
                    it.body?.let {
                        curationsLiveData.postValue(it to hasMore)
                    }
                }
            }
        }
    }

    // Reloads the webtoon detail so the bought episodes show up, then reports them
    private fun markEpisodesPurchased(episodeIds: List<Long>) {
        // Requires a signed-in user and a known webtoonDetail; otherwise neither the refresh nor
        // purchaseComplete is posted.
        if (checkLogin()) {
            webtoonDetail?.webtoon?.id?.let {
                webtoonClient.fetchWebtoon(it) {
                    if (it is ApiResponse.Success) {
                        it.body?.let {
                            webtoonDetail = it
                            // webtoonDetail is replaced before the posts, so observers that read
                            // the view model see the new detail.
                            refreshWebtoonLiveData.postValue(webtoonDetail)
                            purchaseComplete.postValue(episodeIds)
                        }
                    } else if (it is ApiResponse.Failure) {
                        Logger.w(it.errorMessage.toString())
                        toastMessage.postValue(it.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Returns false when no user is signed in, after posting a fixed toast and
     * HttpStatus.Unauthorized. Callers rely on these posts and do not post their own.
     */
    fun checkLogin(): Boolean {
        if (!currentUser.isSignedIn()) {
            toastMessage.postValue("로그인이 필요합니다")
            statusCode.postValue(HttpStatus.Unauthorized)
            return false
        }
        return true
    }

    /**
     * Returns the signed-in user's name. It returns an empty string when nobody is signed in, when
     * the name is empty or when it starts with '$', so "$guest" gives "".
     */
    fun getLoginUserName(): String {
        currentUser.signedUser()?.let {
            return if (it.name.isNotEmpty() && it.name[0] != '$') {
                it.name
            } else {
                ""
            }
        }
        return ""
    }

    /**
     * A saved orientation takes precedence and comes back with true. Otherwise the webtoon's own
     * orientation, which may be null, comes back with false, so callers know whether the user
     * chose it.
     */
    fun getWebtoonOrientation(): Pair<String?, Boolean> {
        val key = orientationKeyPrefix + episodeViewerData.getWebtoon()?.id.toString()
        val value = stringDynamicPreference[key]
        return if (value != null) {
            Pair(value, true) // true = isSaved
        } else {
            Pair(episodeViewerData.getWebtoon()?.orientation, false)
        }
    }

    fun removeWebtoonOrientation() {
        val key = orientationKeyPrefix + episodeViewerData.getWebtoon()?.id.toString()
        // The isSet check means delete runs only for a key that was saved.
        if (stringDynamicPreference.isSet(key)) stringDynamicPreference.delete(key)
    }

    fun saveWebtoonOrientation(orientation: String) {
        val key = orientationKeyPrefix + episodeViewerData.getWebtoon()?.id.toString()
        // Overwrites any earlier choice for this webtoon; getWebtoonOrientation then returns it
        // with true.
        stringDynamicPreference.set(key, orientation)
    }

    // MARK: log
    fun logApiView(episodeId: Long) {
        // Reports the view only when webtoonDetail and its webtoon id are known; otherwise the
        // call is skipped without notice.
        webtoonDetail?.let {
            it.webtoon?.id?.let { webtoonId ->
                logApiClient.view(webtoonId, episodeId)
            }
        }
    }

    fun logApiPick(episodeId: Long) {
        webtoonDetail?.let {
            it.webtoon?.id?.let { webtoonId ->
                logApiClient.pick(webtoonId, episodeId)
            }
        }
    }

    /**
     * Splits the total coin evenly across the episodes and rounds each share. For example, 10
     * coins over 3 episodes logs 3 for each (10/3 ≈ 3.33); an empty list logs nothing.
     */
    fun logApiRental(episodeIds: List<Long>, coin: Int) {
        webtoonDetail?.let {
            it.webtoon?.id?.let { webtoonId ->
                episodeIds.forEach { episodeId ->
                    logApiClient.rental(webtoonId, episodeId, Math.round(coin.toFloat() / episodeIds.size))
                }
            }
        }
    }

    /**
     * Uses the same split as logApiRental, sent as purchases.
     */
    fun logApiPurchase(episodeIds: List<Long>, coin: Int) {
        webtoonDetail?.let {
            it.webtoon?.id?.let { webtoonId ->
                episodeIds.forEach { episodeId ->
                    logApiClient.purchase(webtoonId, episodeId, Math.round(coin.toFloat() / episodeIds.size))
                }
            }
        }
    }

    /**
     * Subscribes to the webtoon's favorite topic when favorite is true and unsubscribes otherwise,
     * so push topics follow the state that setFavorite settles on.
     */
    fun firebaseMessagingFavorite(webtoonId: Long, favorite: Boolean) {
        if (favorite) {
            FirebaseMessaging.getInstance().subscribeToTopic(Topics.FAVORITE_WEBTOON.topicName(webtoonId))
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.FAVORITE_WEBTOON.topicName(webtoonId))
        }
    }

}
