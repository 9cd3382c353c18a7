package com.zentania.app.lib.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.models.challenge.ChallengeWebtoonDetail
import com.zentania.app.models.challenge.RatingBody
import com.zentania.app.models.comment.ReportBody
import com.zentania.app.models.episode.ChallengeEpisode
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import com.zentania.app.remote.model.webtoon.RatingResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call sends the same v2 Accept header. The id means an episode for the challenge-episodes
 * paths (setPick, fetchEpisode, report) and a webtoon for the challenge-webtoons paths. A null
 * staffPick leaves the staff_pick parameter out of the query, so the list is not filtered.
 * fetchRating returns the same RatingBody shape that rating sends.
 */
interface ChallengeApi {
    // region 챌린지 웹툰
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("gametoons/challenges")
    fun challengeWebtoonField(@Query("page") page: Long, @Query("size") size: Long, @Query("staff_pick") staffPick: Boolean?): LiveData<ApiResponse<ChallengeWebtoonsResponse>>
    // endregion

    // region 챌린지 웹툰 상세
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("challenge-webtoons/{id}/details")
    fun webtoonDetail(@Path("id") id: Long): Call<ChallengeWebtoonDetail>
    // endregion

    // region 챌린지 웹툰 픽
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("challenge-episodes/{id}/pick")
    fun setPick(@Path("id") id: Long): Call<SimpleMessage>
    // endregion

    // region 챌린지 웹툰 즐겨찾기 설정
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("challenge-webtoons/{id}/favorite")
    fun setFavorite(@Path("id") id: Long): Call<SimpleMessage>
    // endregion

    // region 챌린지 웹툰 즐겨찾기 해제
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("challenge-webtoons/{id}/favorite")
    fun unsetFavorite(@Path("id") id: Long): Call<SimpleMessage>
    // endregion

    // region 챌린지 웹툰 평점 등록
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("challenge-webtoons/{id}/rating")
    fun rating(@Path("id") id: Long, @Body body: RatingBody): Call<RatingResponse>
    // endregion

    // region 챌린지 웹툰 평점 가져오기
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("challenge-webtoons/{id}/rating")
    fun fetchRating(@Path("id") id: Long): Call<RatingBody>
    // endregion

    // region 챌린지 웹툰 에피소드 가져오기
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("challenge-episodes/{id}")
    fun fetchEpisode(@Path("id") id: Long): Call<ChallengeEpisode>
    // endregion

    // region 챌린지 웹툰 에피소드 신고
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("challenge-episodes/{id}/report")
    fun report(@Path("id") id: Long, @Body body: ReportBody): Call<SimpleMessage>
    // endregion
}
