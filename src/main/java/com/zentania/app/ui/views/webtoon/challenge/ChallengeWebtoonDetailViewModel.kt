/*
 * Loads a challenge webtoon's detail through ChallengeApi and spreads it into LiveData for the
 * screen: the webtoon, the favorite flag, the pick total, ratings and toast messages. Posting the
 * detail into webtoonDetailLiveData drives the rest. The webtoon is derived from it, and each new
 * webtoon id switches the recent-episode queries from the DAO, which then mark episode items as
 * viewed or bookmarked and choose the jump target. Favorite state is kept in step with server
 * replies, event-bus events and FCM topic subscriptions.
 */
package com.zentania.app.ui.views.webtoon.challenge

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.otto.Subscribe
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event2.ChallengeWebtoonFavoriteEvent
import com.zentania.app.lib.fcm.Topics
import com.zentania.app.lib.network.ApiResponse.Failure
import com.zentania.app.lib.network.ApiResponse.Success
import com.zentania.app.lib.network.api.ChallengeApi
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao
import com.zentania.app.lib.persistence.repository.ChallengeSortRepository
import com.zentania.app.lib.persistence.repository.EpisodeItemRepository
import com.zentania.app.models.challenge.ChallengeWebtoonDetail
import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.purchase.EpisodeInfo
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.ui.views.webtoon.detail.EpisodeListItem
import timber.log.Timber

class ChallengeWebtoonDetailViewModel(
    private val webtoonClient: ChallengeApi,
    private val currentUser: UserSession,
    private val recent: RecentChallengeEpisodeDao,
    sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Button label and target episode; episodeId is null when the detail has no episodes.
     */
    data class JumpToEpisode(val name: String, val episodeId: Long?)

    init {
        EventBus.instance.register(this)
    }

    private val episodeItemStore = EpisodeItemRepository()
    private val episodeSortStore = ChallengeSortRepository(sharedPreferences)

    private val webtoonDetailLiveData = MutableLiveData<ChallengeWebtoonDetail>()
    val webtoon: LiveData<ChallengeWebtoon> = Transformations.map(webtoonDetailLiveData) { it.webtoon }
    val isFavorite = MutableLiveData<Boolean>()
    /**
     * switchMap drops the previous DAO source whenever a new webtoon is emitted, so only the
     * current webtoon's recent episodes are observed.
     */
    private val recentEpisodes = Transformations.switchMap(webtoon) { webtoon ->
        recent.getRecentChallengeEpisodes(webtoon.id)
    }

    private val recentEpisodeId: LiveData<Long?> = Transformations.switchMap(webtoon) { webtoon ->
        recent.getRecentChallengeEpisodeId(webtoon.id)
    }

    /**
     * Mutates the store's current items in place and re-runs only when the recent list emits; it
     * yields null if the store has not been filled yet.
     */
    val episodeItemPresenters = Transformations.map(recentEpisodes) { recentList ->
        val episodeItemList = episodeItemStore.episodeItemPresenters.value

        if (!currentUser.isSignedIn()) { // 로그아웃 상황
            return@map episodeItemList
        }

        // Latest by utime. For example, recent episodes 3 (utime 100) and 5 (utime 200) mark both
        // as viewed and bookmark only 5.
        val recentEpisode = recentList.maxByOrNull { it.utime }
        episodeItemList?.forEach { item ->
            item.bookmarked = false
            if (recentList.any { item.id == it.episode_id.toLong() }) {
                item.viewed = true
            }
            if (recentEpisode?.episode_id?.toLong() == item.id) {
                item.bookmarked = true
            }
        }
        return@map episodeItemList
    }

    val jumpToEpisode: LiveData<JumpToEpisode?> = Transformations.map(recentEpisodeId) { recentEpisodeId ->
        return@map webtoonDetailLiveData.value.run {
            // The earliest episode by ctime is the fallback target.
            val firstEpisode = this?.episodes?.sortedWith(compareBy { it.ctime })?.firstOrNull()
            // Yields null when no recent id is known or it is not among the current items.
            val recentEpisode = this?.episodeItems()?.findLast { recentEpisodeId != null && it.id == recentEpisodeId }

            // Signed-out users always get the first episode, even if a recent record exists.
            if (!currentUser.isSignedIn()) {
                JumpToEpisode("첫 화 보기", firstEpisode?.id)
            } else if (recentEpisode != null) {
                JumpToEpisode("${recentEpisode.name} 이어보기", recentEpisode.id)
            } else {
                JumpToEpisode("첫 화 보기", firstEpisode?.id)
            }
        }
    }

    var webtoonDetail: ChallengeWebtoonDetail? = null
    val totalPicks = MutableLiveData<Int?>()

    val toastMessage = MutableLiveData<String?>()
    val averageRating = MutableLiveData<Float?>()
    val myRating = MutableLiveData<Float?>()

    override fun onCleared() {
        EventBus.instance.unregister(this)
        super.onCleared()
    }

    /**
     * A success with a null body changes nothing; a failure is logged and shown as a toast.
     */
    fun webtoon(webtoonId: Long) {
        webtoonClient.fetchWebtoon(webtoonId) { result ->
            when (result) {
                is Success -> result.body?.apply { applyWebtoonDetail(this) }
                is Failure -> Timber.w("${result.errorMessage}").also { toastMessage.postValue(result.errorMessage) }
            }
        }
    }

    fun episodeSortOrder(webtoonId: Long) = episodeSortStore.get(webtoonId)

    fun changeEpisodeSort(webtoonId: Long, sortToChange: EpisodeSortOrder) {
        episodeSortStore.set(webtoonId, sortToChange)
    }

    fun episodeItemClick(episodeItem: EpisodeInfo) {
        if (currentUser.isSignedIn()) { // 로그인 상황
            // Read marks are kept only for signed-in users.
            episodeItemStore.markRead(episodeItem.id)
        }
    }

    fun getRating(webtoonId: Long) {
        webtoonClient.fetchRating(webtoonId) { result ->
            when (result) {
                is Success -> {
                    myRating.postValue(result.body?.rating)
                }
                else -> {}
            }
        }
    }

    /**
     * postValue lets this run from the API callback thread and delivers the values on the main
     * thread. The webtoonDetail field is set at once, while observers see the new values later.
     */
    private fun applyWebtoonDetail(n: ChallengeWebtoonDetail) {
        this.webtoonDetail = n
        this.webtoonDetailLiveData.postValue(n)
        episodeItemStore.update(EpisodeListItem.create(n))
        isFavorite.postValue(n.favorite)
        // Total of all episode picks; pick counts 2 and 5 give 7.
        totalPicks.postValue(n.episodes.sumBy { it.pick_count })
    }

    fun toggleFavorite() {
        webtoon.value?.let { webtoon ->
            isFavorite.value?.let { isFavorite ->
                val isFavoriteNew = !isFavorite
                webtoonClient.setFavoriteWebtoon(webtoon.id, isFavoriteNew) { result ->
                    when (result) {
                        is Success -> {
                            // Local state and the FCM topic change only after the server accepts
                            // the change.
                            this.isFavorite.postValue(isFavoriteNew)
                            toastMessage.postValue(result.body?.message)
                            webtoonDetail?.favorite = isFavoriteNew
                            firebaseMessagingFavorite(isFavoriteNew)
                        }
                        is Failure -> toastMessage.postValue(result.errorMessage)
                    }
                }
            }
        }
    }

    fun postRating(rating: Float) {
        // Without a loaded webtoon, no rating is sent.
        val webtoonId = webtoon.value?.id ?: return

        webtoonClient.postRating(webtoonId, rating) { result ->
            when (result) {
                is Success -> {
                    myRating.postValue(rating)
                    // The user's rating comes from the argument; the average comes from the
                    // response.
                    averageRating.postValue(result.body?.avg_rating)
                }
                else -> {}
            }
        }
    }

    @Subscribe
    fun onWebtoonFavorite(event: ChallengeWebtoonFavoriteEvent) {
        this.webtoon.value?.let { webtoon ->
            if (event.webtoonId == webtoon.id) {
                isFavorite.postValue(event.isFavorite)
                webtoonDetail?.favorite = event.isFavorite
            }
        }
    }

    fun firebaseMessagingFavorite(favorite: Boolean) {
        // The topic name is built from the webtoon id; true subscribes and false unsubscribes.
        val webtoonId = webtoon.value?.id ?: return
        if (favorite)
            FirebaseMessaging.getInstance().subscribeToTopic(Topics.FAVORITE_CHALLENGE_WEBTOON.topicName(webtoonId))
        else
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Topics.FAVORITE_CHALLENGE_WEBTOON.topicName(webtoonId))
    }
}
