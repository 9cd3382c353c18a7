/*
 * Runs webtoon searches and autocomplete lookups through SearchApi using Retrofit's enqueue, so
 * requests run asynchronously and results arrive through Callback objects. Each public method
 * pairs its call with a private callback class. That class turns a non-null Response into an
 * ApiResponse via ApiResponse.of, or a non-null Throwable into ApiResponse.Failure, and passes the
 * result to onResult. The five callback classes share the same body and differ only in payload
 * type.
 */
package com.zentania.app.lib.network.api

import com.zentania.app.lib.api.SearchApi
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.models.search.AutoComplete
import com.zentania.app.remote.model.webtoon.ChallengeWebtoonsResponse
import com.zentania.app.remote.model.webtoon.WebtoonsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRepository(private val service: SearchApi) {

  /**
   * onResult takes ApiResponse<out List<AutoComplete>>, so the callback can pass an ApiResponse of
   * the exact list type without a cast.
   */
  fun fetchAutoCompleteWebtoons(
      query: String,
      filter: String,
      onResult: (ApiResponse<out List<AutoComplete>>) -> Unit
  ) {
    service.autoCompleteWebtoons(query, filter).enqueue(AutoCompleteWebtoonsCallback(onResult))
  }

  fun fetchAutoCompleteKeywords(
      query: String,
      filter: String,
      onResult: (ApiResponse<out List<String>>) -> Unit
  ) {
    service.autoCompleteKeywords(query, filter).enqueue(KeywordSearchCallback(onResult))
  }

  /**
   * page and size are forwarded to SearchApi without checks, and the game and challenge searches
   * take the same three arguments.
   */
  fun fetchSearchWebtoons(query: String, page: Long, size: Int, onResult: (ApiResponse<WebtoonsResponse>) -> Unit) {
    service.searchWebtoons(query, page, size).enqueue(SearchCallback(onResult))
  }

  fun fetchSearchGameWebtoons(query: String, page: Long, size: Int, onResult: (ApiResponse<WebtoonsResponse>) -> Unit) {
    service.searchGameWebtoons(query, page, size).enqueue(GameSearchCallback(onResult))
  }

  fun fetchSearchChallengeWebtoons(query: String, page: Long, size: Int, onResult: (ApiResponse<ChallengeWebtoonsResponse>) -> Unit) {
    service.searchChallengeWebtoons(query, page, size).enqueue(ChallengeSearchCallback(onResult))
  }


  private class KeywordSearchCallback(private val onResult: (ApiResponse<out List<String>>) -> Unit) : Callback<List<String>> {
    /**
     * A null response leaves onResult uncalled, so in that case the caller receives no result at
     * all.
     */
    override fun onResponse(call: Call<List<String>>?, response: Response<List<String>>?) {
      if (response != null) {
        onResult(ApiResponse.of { response })
      }
    }

    /**
     * A null error is likewise dropped without calling onResult.
     */
    override fun onFailure(call: Call<List<String>>?, error: Throwable?) {
      if (error != null) {
        onResult(ApiResponse.Failure(error))
      }
    }
  }


  private class AutoCompleteWebtoonsCallback(private val onResult: (ApiResponse<out List<AutoComplete>>) -> Unit) : Callback<List<AutoComplete>> {
    override fun onResponse(call: Call<List<AutoComplete>>?, response: Response<List<AutoComplete>>?) {
      if (response != null) {
        onResult(ApiResponse.of { response })
      }
    }

    override fun onFailure(call: Call<List<AutoComplete>>?, error: Throwable?) {
      if (error != null) {
        onResult(ApiResponse.Failure(error))
      }
    }
  }

  /**
   * Same pattern as the callbacks above but typed for ChallengeWebtoonsResponse, which is why the
   * challenge search cannot reuse SearchCallback.
   */
  private class ChallengeSearchCallback(private val onResult: (ApiResponse<ChallengeWebtoonsResponse>) -> Unit) : Callback<ChallengeWebtoonsResponse> {

    override fun onResponse(call: Call<ChallengeWebtoonsResponse>?, response: Response<ChallengeWebtoonsResponse>?) {
      if (response != null) {
        onResult(ApiResponse.of { response })
      }
    }

    override fun onFailure(call: Call<ChallengeWebtoonsResponse>?, error: Throwable?) {
      if (error != null) {
        onResult(ApiResponse.Failure(error))
      }
    }
  }

  private class GameSearchCallback(private val onResult: (ApiResponse<WebtoonsResponse>) -> Unit) : Callback<WebtoonsResponse> {

    override fun onResponse(call: Call<WebtoonsResponse>?, response: Response<WebtoonsResponse>?) {
      if (response != null) {
        onResult(ApiResponse.of { response })
      }
    }

    override fun onFailure(call: Call<WebtoonsResponse>?, error: Throwable?) {
      if (error != null) {
        onResult(ApiResponse.Failure(error))
      }
    }
  }

  /**
   * Used only by fetchSearchWebtoons. GameSearchCallback has the same type and body but is a
   * separate class.
   */
  private class SearchCallback(private val onResult: (ApiResponse<WebtoonsResponse>) -> Unit) : Callback<WebtoonsResponse> {

    override fun onResponse(call: Call<WebtoonsResponse>?, response: Response<WebtoonsResponse>?) {
      if (response != null) {
        onResult(ApiResponse.of { response })
      }
    }

    override fun onFailure(call: Call<WebtoonsResponse>?, error: Throwable?) {
      if (error != null) {
        onResult(ApiResponse.Failure(error))
      }
    }
  }

  /**
   * These are declared with val rather than const val, so each is a property read through the
   * companion object, not an inlined constant.
   */
  companion object {
    val ALL = "ALL"
    val WEBTOON = "WEBTOON"
    val GAMETOON = "GAMETOON"
    val CHALLENGETOON = "CHALLENGETOON"
  }
}
