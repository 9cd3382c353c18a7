/*
 * Declares Retrofit endpoints for episode comments: listing best and paged comments, posting,
 * deleting, picking, reporting and banning. Every operation comes as a pair with identical
 * parameters, one under episodes/ and one under challenge-episodes/, so callers choose the method
 * by episode kind and must pass that kind's id. Each method returns an unexecuted Call, so nothing
 * is sent until the caller runs execute or enqueue on it. Every request asks for the versioned
 * vnd.btc.v2 JSON media type.
 */
package com.zentania.app.lib.api

import com.zentania.app.models.comment.Comment
import com.zentania.app.models.comment.CommentBody
import com.zentania.app.models.comment.ReportBody
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.comment.CommentsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path rather than
 * at the host root.
 */
interface CommentApi {

    // region 베스트 댓글 가져오기
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("episodes/{episode_id}/comments/best")
    fun bestComments(@Path("episode_id") id: Long): Call<List<Comment>>

    /**
     * Returns the same best-comment list as above, but the id must belong to a challenge episode
     * because it fills a challenge-episodes path.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("challenge-episodes/{episode_id}/comments/best")
    fun bestChallengeComments(@Path("episode_id") id: Long): Call<List<Comment>>
    // endregion

    // region 댓글 가져오기
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("episodes/{episode_id}/comments")
    fun comments(@Path("episode_id") id: Long, @Query("page") page: Long, @Query("size") size: Int, @Query("sort") sort: String): Call<CommentsResponse>

    /**
     * page, size and sort become query parameters exactly as given. None are nullable, so all
     * three are always sent, and the sort text reaches the server unchanged.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("challenge-episodes/{episode_id}/comments")
    fun challengeComments(@Path("episode_id") id: Long, @Query("page") page: Long, @Query("size") size: Int, @Query("sort") sort: String): Call<CommentsResponse>
    // endregion

    // region 댓글 등록하기
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("episodes/{episode_id}/comments")
    fun createComment(@Path("episode_id") id: Long, @Body body: CommentBody): Call<SimpleMessage>

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("challenge-episodes/{episode_id}/comments")
    fun createChallengeComment(@Path("episode_id") id: Long, @Body body: CommentBody): Call<SimpleMessage>
    // endregion

    // region 댓글 삭제하기
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("episodes/{episode_id}/comments/{comment_id}")
    fun deleteComment(@Path("episode_id") episodeId: Long, @Path("comment_id") commentId: Long): Call<SimpleMessage>

    /**
     * Both ids fill separate path segments, so passing them in the wrong order still builds a
     * valid URL, just with the values swapped.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("challenge-episodes/{episode_id}/comments/{comment_id}")
    fun deleteChallengeComment(@Path("episode_id") episodeId: Long, @Path("comment_id") commentId: Long): Call<SimpleMessage>
    // endregion

    // region 댓글 픽 하기
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("episodes/{episode_id}/comments/{comment_id}/pick")
    fun pickComment(@Path("episode_id") episodeId: Long, @Path("comment_id") commentId: Long): Call<SimpleMessage>

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("challenge-episodes/{episode_id}/comments/{comment_id}/pick")
    fun pickChallengeComment(@Path("episode_id") episodeId: Long, @Path("comment_id") commentId: Long): Call<SimpleMessage>
    // endregion

    // region 댓글 신고하기
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("episodes/{episode_id}/comments/{comment_id}/report")
    fun reportComment(@Path("episode_id") episodeId: Long, @Path("comment_id") commentId: Long, @Body body: ReportBody): Call<SimpleMessage>

    /**
     * The ReportBody is serialized as the request body by the converter the Retrofit instance
     * holds. The comment itself is identified only by the two path ids.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("challenge-episodes/{episode_id}/comments/{comment_id}/report")
    fun reportChallengeComment(@Path("episode_id") episodeId: Long, @Path("comment_id") commentId: Long, @Body body: ReportBody): Call<SimpleMessage>
    // endregion

    // region 댓글 밴하기
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("episodes/{episode_id}/comments/{comment_id}/ban")
    fun banComment(@Path("episode_id") episodeId: Long, @Path("comment_id") commentId: Long): Call<SimpleMessage>

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("challenge-episodes/{episode_id}/comments/{comment_id}/ban")
    fun banChallengeComment(@Path("episode_id") episodeId: Long, @Path("comment_id") commentId: Long): Call<SimpleMessage>
    // endregion
}
