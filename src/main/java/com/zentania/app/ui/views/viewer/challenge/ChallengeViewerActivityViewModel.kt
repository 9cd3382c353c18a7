/*
 * Backs the challenge episode viewer by calling the challenge and comment APIs with callbacks and
 * handing results to the UI through LiveData, using postValue so the callbacks may run off the
 * main thread. fetchWebtoon builds the shared episodeViewerData and then chains into fetchEpisode.
 * setPick, setFavorite and insertRecentChallengeEpisode read or update that object, so they rely
 * on fetchWebtoon having succeeded first. Signed-out pick and favorite attempts report
 * Unauthorized without calling the server.
 */
package com.zentania.app.ui.views.viewer.challenge

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.bus.EventBus
import com.zentania.app.lib.event2.ChallengeWebtoonFavoriteEvent
import com.zentania.app.lib.fcm.Topics
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.HttpStatus
import com.zentania.app.lib.network.api.ChallengeApi
import com.zentania.app.lib.network.api.CommentApi
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao
import com.zentania.app.lib.persistence.db.entity.RecentChallengeEpisode
import com.zentania.app.models.challenge.ChallengeWebtoonDetail
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.episode.ChallengeEpisode
import com.zentania.app.models.episode.ChallengeEpisodeViewerData
import com.zentania.app.models.episode.RequestInfoComments
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.models.episode.RequestInfoReport
import com.zentania.app.remote.model.SimpleMessage
import timber.log.Timber
import org.jetbrains.anko.doAsync

class ChallengeViewerActivityViewModel(
  private val challengeWebtoonClient: ChallengeApi,
  private val commentClient: CommentApi,
  private val currentUser: UserSession,
  private val recentChallengeEpisodeDAO: RecentChallengeEpisodeDao,
) : ViewModel() {

  /**
   * Assigned only when fetchWebtoon succeeds with a body; because it is lateinit, reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var episodeViewerData: ChallengeEpisodeViewerData
  var errorLiveData: MutableLiveData<String?> = MutableLiveData()
  var episodeLiveData: MutableLiveData<ChallengeEpisode?> = MutableLiveData()
  /**
   * Kept apart from episodeLiveData so observers can tell an episode from fetchEpisodeForAdd apart
   * from one from fetchEpisode.
   */
  var episodeAddLiveData: MutableLiveData<ChallengeEpisode?> = MutableLiveData()
  var pickLiveData: MutableLiveData<RequestInfoPick?> = MutableLiveData()
  var favoriteLiveData: MutableLiveData<RequestInfoFavorite?> = MutableLiveData()
  var commentsLiveData: MutableLiveData<RequestInfoComments?> = MutableLiveData()
  val toastMessage: MutableLiveData<String?> = MutableLiveData()

  /**
   * Receives the HTTP status of a failed pick, or Unauthorized when pick or favorite is tried
   * while signed out.
   */
  val statusCode: MutableLiveData<HttpStatus?> = MutableLiveData()

  /**
   * Posts the fetched episode, which may be null, or else the failure's message to errorLiveData.
   */
  fun fetchEpisode(episodeId: Long) {
    challengeWebtoonClient.fetchEpisode(episodeId) { response: ApiResponse<ChallengeEpisode?> ->
      if (response is ApiResponse.Success) {
        episodeLiveData.postValue(response.body)
      } else if (response is ApiResponse.Failure<*>) {
        errorLiveData.postValue(response.errorMessage)
      }
    }
  }

  /**
   * Same request as fetchEpisode, but the result goes to episodeAddLiveData while errors still
   * share errorLiveData.
   */
  fun fetchEpisodeForAdd(episodeId: Long) {
    challengeWebtoonClient.fetchEpisode(episodeId) { response: ApiResponse<ChallengeEpisode?> ->
      if (response is ApiResponse.Success) {
        episodeAddLiveData.postValue(response.body)
      } else if (response is ApiResponse.Failure<*>) {
        errorLiveData.postValue(response.errorMessage)
      }
    }
  }


  /**
   * On success with a body, replaces episodeViewerData with a fresh object holding the episode
   * list and favorite flag, and only then fetches the episode, so that episode arrives after the
   * viewer data is set. A success with a null body posts nothing at all.
   */
  fun fetchWebtoon(webtoonId: Long, episodeId: Long) {
    challengeWebtoonClient.fetchWebtoon(webtoonId) { response: ApiResponse<ChallengeWebtoonDetail?> ->
      if (response is ApiResponse.Success) {
        val body: ChallengeWebtoonDetail? = response.body
        if (body != null) {
          episodeViewerData = ChallengeEpisodeViewerData()
          episodeViewerData.episodeItems = body.episodeItems()
          episodeViewerData.favorite = body.favorite
          fetchEpisode(episodeId)
        }
      } else if (response is ApiResponse.Failure<*>) {
        Timber.w(response.toString())
        errorLiveData.postValue(response.errorMessage)
      }
    }
  }

  /**
   * Every outcome posts the same RequestInfoPick back, with pick true only after the server
   * accepts it; on success the pick is also recorded in episodeViewerData.
   */
  fun setPick(requestInfoPick: RequestInfoPick) {
    if (currentUser.isSignedIn()) {
      challengeWebtoonClient.setPick(requestInfoPick.episodeId) { response: ApiResponse<SimpleMessage?> ->
        if (response is ApiResponse.Success) {
          episodeViewerData.setPick(requestInfoPick.episodeId)
          requestInfoPick.pick = true
          pickLiveData.postValue(requestInfoPick)
          val body = response.body
          toastMessage.postValue(body?.message)
        } else if (response is ApiResponse.Failure<*>) {
          requestInfoPick.pick = false
          pickLiveData.postValue(requestInfoPick)
          toastMessage.postValue(response.errorMessage)
          statusCode.postValue(response.code)
        }
      }
    } else {
      requestInfoPick.pick = false
      pickLiveData.postValue(requestInfoPick)
      toastMessage.postValue("로그인이 필요합니다")
      statusCode.postValue(HttpStatus.Unauthorized)
    }
  }

  /**
   * Sends the inverse of the current flag. Example: favorite false sends true, and on success the
   * viewer data and the request both become true before the UI, the event bus and the topic
   * subscription are told. On failure or when signed out, the request is posted unchanged, still
   * false.
   */
  fun setFavorite(requestInfoFavorite: RequestInfoFavorite) {
    if (currentUser.isSignedIn()) {
      challengeWebtoonClient.setFavoriteWebtoon(
        requestInfoFavorite.webtoonId,
        !requestInfoFavorite.favorite
      ) { response: ApiResponse<SimpleMessage?> ->
        if (response is ApiResponse.Success) {
          // Computed from the flag before the next line inverts it, so both end up holding the
          // same new value.
          episodeViewerData.favorite = !requestInfoFavorite.favorite
          requestInfoFavorite.favorite = !requestInfoFavorite.favorite
          favoriteLiveData.postValue(requestInfoFavorite)
          val body = response.body
          toastMessage.postValue(body?.message)
          EventBus.instance.post(
            ChallengeWebtoonFavoriteEvent(
              requestInfoFavorite.webtoonId,
              requestInfoFavorite.favorite
            )
          )
          firebaseMessagingFavorite(requestInfoFavorite.webtoonId, requestInfoFavorite.favorite)
        } else if (response is ApiResponse.Failure<*>) {
          favoriteLiveData.postValue(requestInfoFavorite)
          toastMessage.postValue(response.errorMessage)
        }
      }
    } else {
      favoriteLiveData.postValue(requestInfoFavorite)
      toastMessage.postValue("로그인이 필요합니다")
      statusCode.postValue(HttpStatus.Unauthorized)
    }
  }

  /**
   * Stores a non-null comment list into the request and posts it; a null body posts nothing.
   */
  fun fetchBestComments(requestInfoComments: RequestInfoComments) {
    commentClient.fetchBestChallengeComments(requestInfoComments.episodeId) { response: ApiResponse<List<Comment>?> ->
      if (response is ApiResponse.Success) {
        val body = response.body
        if (body != null) {
          requestInfoComments.comments = body
          commentsLiveData.postValue(requestInfoComments)
        }
      } else response is ApiResponse.Failure<*>
    }
  }

  fun report(requestInfoReport: RequestInfoReport ,reason : String) {
    // Reports the episode with the given reason and hands the response to ReportCallback.
    challengeWebtoonClient.report(requestInfoReport.episodeId,reason,ReportCallback)
  }

  /**
   * Runs the insert on a background thread via doAsync, saving the current webtoon and episode
   * with the current timestamp as a string; nothing is saved when there is no current episode
   * item.
   */
  fun insertRecentChallengeEpisode() {
    doAsync {
      val webtoon = episodeViewerData.webtoon
      val currentEpisodeItem = episodeViewerData.currentEpisodeItem
      if (currentEpisodeItem != null) {
        recentChallengeEpisodeDAO.insertNewRecentChallengeEpisode(
          RecentChallengeEpisode(
            webtoon!!.id.toInt(),
            webtoon.name!!,
            currentEpisodeItem.episode.id.toInt(),
            currentEpisodeItem.episode.name,
            currentEpisodeItem.episode.thumbnail,
            DateUtils.currentTimeStamp().toString()
          )
        )
      }
    }
  }

  /**
   * Keeps the per-webtoon topic subscription in step with the flag: true subscribes and false
   * unsubscribes, using the topic name built from the webtoon id.
   */
  fun firebaseMessagingFavorite(webtoonId: Long, favorite: Boolean) {
    if (favorite) {
      FirebaseMessaging.getInstance()
        .subscribeToTopic(Topics.FAVORITE_CHALLENGE_WEBTOON.topicName(webtoonId))
    } else {
      FirebaseMessaging.getInstance()
        .unsubscribeFromTopic(Topics.FAVORITE_CHALLENGE_WEBTOON.topicName(webtoonId))
    }
  }
}
