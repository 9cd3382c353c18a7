/*
 * Wraps the injected challenge service so callers pass plain ids, flags, ratings and reason
 * strings. Each method forwards to one service call. The list method returns the service's
 * LiveData directly; the others pass their call and the caller's onResult to the async extension.
 */
package com.zentania.app.lib.network.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.view.async
import com.zentania.app.models.challenge.ChallengeWebtoonDetail
import com.zentania.app.models.challenge.RatingBody
import com.zentania.app.models.comment.ReportBody
import com.zentania.app.models.episode.ChallengeEpisode
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import com.zentania.app.remote.model.webtoon.RatingResponse

class ChallengeApi constructor(
    private val service: com.zentania.app.lib.api.ChallengeApi
) {
    /**
     * Returns the service LiveData unchanged, so the caller must observe it to get the result; id,
     * page and sort are passed through as given.
     */
    fun challengeWebtoonField(
        id: Long,
        page: Long,
        sort: Boolean): LiveData<ApiResponse<ChallengeWebtoonsResponse>> = service.challengeWebtoonField(id, page, sort)

    fun fetchWebtoon(webtoonId: Long, onResult: (ApiResponse<ChallengeWebtoonDetail>) -> Unit) {
        service.webtoonDetail(webtoonId).async(onResult)
    }

    fun fetchEpisode(episodeId: Long, onResult: (ApiResponse<ChallengeEpisode>) -> Unit) {
        service.fetchEpisode(episodeId).async(onResult)
    }

    fun setPick(
        webtoonId: Long,
        onResult: (ApiResponse<SimpleMessage>) -> Unit
    ) {
        service.setPick(webtoonId).async(onResult)
    }

    fun setFavoriteWebtoon(
        webtoonId: Long,
        favorite: Boolean,
        onResult: (ApiResponse<SimpleMessage>) -> Unit
    ) {
        // The favorite flag picks one of two service calls, setFavorite for true or unsetFavorite
        // for false, and both report through the same onResult.
        if (favorite) service.setFavorite(webtoonId).async(onResult)
        else service.unsetFavorite(webtoonId).async(onResult)

    }

    fun report(webtoonId: Long, reason: String, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.report(webtoonId, ReportBody(reason)).async(onResult)
    }

    fun fetchRating(webtoonId: Long, onResult: (ApiResponse<RatingBody>) -> Unit) {
        service.fetchRating(webtoonId).async(onResult)
    }

    /**
     * The Float rating is wrapped in a RatingBody for the request, but the reply comes back as a
     * RatingResponse, not the RatingBody type that fetchRating returns.
     */
    fun postRating(webtoonId: Long, rating: Float, onResult: (ApiResponse<RatingResponse>) -> Unit) {
        service.rating(webtoonId, RatingBody(rating)).async(onResult)
    }
}
