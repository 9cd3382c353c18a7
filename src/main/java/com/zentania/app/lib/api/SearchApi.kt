/*
 * Declares Retrofit search calls: keyword and webtoon autocomplete, each with a filter string, and
 * paged searches over regular, challenge and game webtoons. Game webtoon search returns the same
 * WebtoonsResponse as regular search, while challenge search uses ChallengeWebtoonsResponse.
 */
package com.zentania.app.lib.api

import com.zentania.app.models.search.AutoComplete
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import com.zentania.app.remote.model.webtoon.WebtoonsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Query text goes in the q parameter, which Retrofit URL-encodes. page is a Long and size an Int,
 * and both are always sent since neither is nullable.
 */
interface SearchApi {
    // region 검색어 자동 완성
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("autocomplete/keywords")
    fun autoCompleteKeywords(@Query("q") query: String, @Query("filter") filter: String): Call<List<String>>
    // endregion

    // region 웹툰 자동 완성
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("autocomplete/webtoons")
    fun autoCompleteWebtoons(@Query("q") query: String, @Query("filter") filter: String): Call<List<AutoComplete>>
    // endregion

    // region 웹툰 검색
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("search/webtoons")
    fun searchWebtoons(@Query("q") query: String, @Query("page") page: Long, @Query("size") size: Int): Call<WebtoonsResponse>
    // endregion

    // region 챌린지 웹툰 검색
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("search/challenge-webtoons")
    fun searchChallengeWebtoons(@Query("q") query: String, @Query("page") page: Long, @Query("size") size: Int): Call<ChallengeWebtoonsResponse>
    // endregion

    // region 게임 웹툰 검색
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("search/gametoons")
    fun searchGameWebtoons(@Query("q") query: String, @Query("page") page: Long, @Query("size") size: Int): Call<WebtoonsResponse>
    // endregion
}
