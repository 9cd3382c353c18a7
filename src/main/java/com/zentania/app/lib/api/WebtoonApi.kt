/*
 * Declares the Retrofit endpoints for webtoon and gametoon listings, details, episodes, purchases,
 * rentals, tickets, picks and favorites. Each method maps to one HTTP request and sends an Accept
 * header that selects the v2 or v3 vendor media type. Methods returning LiveData<ApiResponse<...>>
 * depend on a LiveData call adapter registered on the Retrofit instance. Methods returning Call
 * send nothing until the caller runs execute or enqueue.
 */
package com.zentania.app.lib.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.models.episode.Episode
import com.zentania.app.models.webtoon.ConsumeTicket
import com.zentania.app.models.webtoon.EventWebtoon
import com.zentania.app.models.webtoon.PurchasesEpisode
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.models.webtoon.WebtoonField
import com.zentania.app.remote.model.SimpleMessage
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WebtoonApi {

    /**
     * The week string is sent unchanged as the week query parameter.
     */
    @GET("webtoons/weeks")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun serialWebtoons(@Query("week") week: String): LiveData<ApiResponse<List<Webtoon>>>

    /**
     * staffPick is sent as "true" or "false", and genres is sent as a single string.
     */
    @GET("webtoons/completes")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun endedWebtoons(@Query("staff_pick") staffPick: Boolean, @Query("genres") genres: String): LiveData<ApiResponse<List<Webtoon>>>

    @GET("webtoons/paperbacks")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun volumeWebtoons(@Query("staff_pick") staffPick: Boolean, @Query("genres") genres: String): LiveData<ApiResponse<List<Webtoon>>>

    /**
     * This returns a plain Call, so the caller decides whether it runs synchronously or
     * asynchronously.
     */
    @GET("genres/webtoon")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun webtoonGenres(): Call<List<String>>

    @GET("webtoons/ranking")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun webtoonsByRank(@Query("sort") sort: String): LiveData<ApiResponse<List<Webtoon>>>

    @GET("webtoons/curations")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun curationsWebtoons(): LiveData<ApiResponse<List<Webtoon>>>

    @GET("webtoons/free")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun freeWebtoons(): LiveData<ApiResponse<List<Webtoon>>>

    @GET("webtoons/free/curations")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun freeCurationsWebtoons(): LiveData<ApiResponse<List<Webtoon>>>

    @GET("webtoons/nocharges")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun waitFreeWebtoons(): LiveData<ApiResponse<List<Webtoon>>>

    @GET("webtoons/news")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun newWebtoons(): LiveData<ApiResponse<List<Webtoon>>>

    @GET("webtoons/{id}/details")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun webtoonDetail(@Path("id") id: Long): Call<WebtoonDetail>

    @GET("episodes/{id}/")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun fetchEpisode(@Path("id") id: Long): LiveData<ApiResponse<Episode>>

    /**
     * Because the path starts with a slash, Retrofit resolves it against the host root and drops
     * any path segment of the base URL, unlike the relative paths here.
     */
    @GET("/gametoons/all")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun allGametoons(): Call<List<Webtoon>>

    @GET("/gametoons/recommend")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun recommendedGametoons(): Call<List<Webtoon>>

    @GET("genres/gametoon")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun gameWebtoonGenres(): Call<List<String>>

    /**
     * staffPick is nullable, and Retrofit leaves a null query parameter out of the URL entirely.
     */
    @GET("gametoons/completes")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun endedGameWebtoons(@Query("staff_pick") staffPick: Boolean?, @Query("genres") genres: String): LiveData<ApiResponse<List<Webtoon>>>

    @GET("gametoons/weeks")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun serialGameWebtoons(): LiveData<ApiResponse<List<Webtoon>>>

    @GET("gametoons/ranking")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun gameWebtoonsByRanking(): LiveData<ApiResponse<List<Webtoon>>>

    @GET("webtoons/events")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun eventWebtoons(): LiveData<ApiResponse<List<EventWebtoon>>>

    /**
     * The PurchasesEpisode body is serialized by the configured converter; rentalsEpisode sends
     * the same body type to a different path.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("purchases/episodes")
    fun purchasesEpisode(@Body purchasesEpisode: PurchasesEpisode): Call<SimpleMessage>

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("rentals/episodes")
    fun rentalsEpisode(@Body purchasesEpisode: PurchasesEpisode): Call<SimpleMessage>

    /**
     * The ticket id goes in the path and the ConsumeTicket payload goes in the body.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("tickets/{id}")
    fun consumeTicket(@Path("id") id: Long, @Body consumeTicket: ConsumeTicket): Call<SimpleMessage>

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("episodes/{id}/pick")
    fun setPick(@Path("id") id: Long): Call<SimpleMessage>

    /**
     * This uses the same path as unsetFavorite; only the HTTP method differs, POST here and DELETE
     * there.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("webtoons/{id}/favorite")
    fun setFavorite(@Path("id") id: Long): Call<SimpleMessage>

    @DELETE("webtoons/{id}/favorite")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun unsetFavorite(@Path("id") id: Long): Call<SimpleMessage>

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("purchases/episodes/{id}")
    fun purchaseEpisodeWebtoon(@Path("id") id: Long): Call<SimpleMessage>

    @GET("webtoons/{id}/curations")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun fetchCurations(@Path("id") id: Long): Call<List<Webtoon>>

    /**
     * This endpoint and gameWebtoonFields request the v3 media type, and both return WebtoonField
     * groups rather than a flat Webtoon list.
     */
    @GET("webtoons/home")
    @Headers("Accept: application/vnd.btc.v3+json")
    fun webtoonFields(): LiveData<ApiResponse<List<WebtoonField>>>

    /**
     * The trailing slash is kept in the resolved URL, so the request goes to webtoons/ with genres
     * as a query.
     */
    @GET("webtoons/")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun allWebtoons(@Query("genres") genres: String): LiveData<ApiResponse<List<Webtoon>>>

    @GET("gametoons/home")
    @Headers("Accept: application/vnd.btc.v3+json")
    fun gameWebtoonFields(): LiveData<ApiResponse<List<WebtoonField>>>
}
