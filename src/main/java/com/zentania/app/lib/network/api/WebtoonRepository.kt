/*
 * Forwards webtoon and gametoon requests to a WebtoonApi service and holds no state of its own
 * beyond that service. Catalogue and listing queries return whatever the service method returns,
 * unchanged. One-shot actions either enqueue a Retrofit Call with one of the private callback
 * classes or hand the Call to the async extension. Each callback wraps the Response with
 * ApiResponse.of, or the Throwable in ApiResponse.Failure, and passes the result to the caller's
 * onResult lambda.
 */
package com.zentania.app.lib.network.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.api.WebtoonApi
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.view.async
import com.zentania.app.models.webtoon.ConsumeTicket
import com.zentania.app.models.webtoon.PurchasesEpisode
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.models.webtoon.WebtoonField
import com.zentania.app.remote.model.SimpleMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebtoonRepository(private val service: WebtoonApi) {

    companion object {
        @JvmStatic
        val SORT_TYPE_PURCHASE = "purchase"
    }

    fun webtoonFields(): LiveData<ApiResponse<List<WebtoonField>>> = service.webtoonFields()

    fun serialWebtoons(day: String): LiveData<ApiResponse<List<Webtoon>>> =
        service.serialWebtoons(day)

    /**
     * isFree is declared nullable, but the !! throws a NullPointerException when it is null, so
     * callers must always pass true or false here.
     */
    fun endedWebtoons(isFree: Boolean?, genres: String) =
        service.endedWebtoons(isFree!!, genres)

    /**
     * Same rule as endedWebtoons: a null isFree throws before the service is reached.
     */
    fun volumeWebtoons(isFree: Boolean?, genres: String) = service.volumeWebtoons(isFree!!, genres)

    fun allWebtoons(genres: String) = service.allWebtoons(genres)

    fun curationsWebtoons() = service.curationsWebtoons()

    fun webtoonsByRank(sort: String) = service.webtoonsByRank(sort)

    fun newWebtoons() = service.newWebtoons()

    fun eventWebtoons() = service.eventWebtoons()

    fun freeWebtoons() = service.freeWebtoons()

    fun freeCurationsWebtoons() = service.freeCurationsWebtoons()

    fun waitFreeWebtoons() = service.waitFreeWebtoons()

    /**
     * Delegates to gameWebtoonFields rather than to a method named like this one, so the result
     * type is whatever that service method declares.
     */
    fun gameWebtoons() = service.gameWebtoonFields()

    fun serialGameWebtoons() = service.serialGameWebtoons()

    /**
     * Unlike endedWebtoons and volumeWebtoons, isFree is passed through without !!, so a null
     * reaches the service call instead of throwing here.
     */
    fun endedGameWebtoons(isFree: Boolean?, genres: String) = service.endedGameWebtoons(isFree, genres)

    fun gameWebtoonsByRanking() = service.gameWebtoonsByRanking()

    /**
     * enqueue sends the request asynchronously and returns at once. onResult runs later, from
     * RecommendedGametoonsCallback, at most once per call.
     */
    fun fetchRecommendedGametoons(onResult: (ApiResponse<List<Webtoon>>) -> Unit) {
        service.recommendedGametoons().enqueue(RecommendedGametoonsCallback(onResult))
    }

    fun fetchAllGametoons(onResult: (ApiResponse<List<Webtoon>>) -> Unit) {
        service.allGametoons().enqueue(AllGametoonsCallback(onResult))
    }

    fun fetchWebtoon(webtoonId: Long, onResult: (ApiResponse<WebtoonDetail>) -> Unit) {
        service.webtoonDetail(webtoonId).enqueue(WebtoonDetailCallback(onResult))
    }

    fun fetchWebtoonGenres(onResult: (ApiResponse<List<String>>) -> Unit) {
        service.webtoonGenres().enqueue(WebtoonGenresCallback(onResult))
    }

    fun fetchGameWebtoonGenres(onResult: (ApiResponse<List<String>>) -> Unit) {
        service.gameWebtoonGenres().enqueue(GameWebtoonGenresCallback(onResult))
    }

    /**
     * The flag picks the endpoint: true calls setFavorite and false calls unsetFavorite. Both
     * report a SimpleMessage through their own callback class of the same shape.
     */
    fun setFavoriteWebtoon(webtoonId: Long, favorite: Boolean, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        if (favorite) {
            service.setFavorite(webtoonId).enqueue(SetFavoriteCallback(onResult))
        } else {
            service.unsetFavorite(webtoonId).enqueue(UnsetFavoriteCallback(onResult))
        }
    }

    /**
     * Returns the service result directly instead of taking an onResult callback, unlike the other
     * episode actions.
     */
    fun fetchEpisode(episodeId: Long) = service.fetchEpisode(episodeId)

    fun setPick(webtoonId: Long, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.setPick(webtoonId).enqueue(PickCallback(onResult))
    }

    fun purchasesEpisode(purchasesEpisode: PurchasesEpisode, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        // Uses the async extension instead of a private callback class, so how the Response and
        // failures are turned into an ApiResponse is decided by that extension.
        service.purchasesEpisode(purchasesEpisode).async(onResult)
    }

    fun rentalsEpisode(purchasesEpisode: PurchasesEpisode, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.rentalsEpisode(purchasesEpisode).async(onResult)
    }

    fun consumeTicket(episodeId: Long, consumeTicket: ConsumeTicket, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        // The episode id and the ConsumeTicket body go to the service together, and the result
        // comes back through the async extension.
        service.consumeTicket(episodeId, consumeTicket).async(onResult)
    }

    fun fetchPurchaseEpisode(webtoonId: Long, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        // The webtoonId is passed to purchaseEpisodeWebtoon, and the result arrives through
        // PurchaseEpisodeCallback.
        service.purchaseEpisodeWebtoon(webtoonId).enqueue(PurchaseEpisodeCallback(onResult))
    }

    fun fetchCurations(curationId: Long, onResult: (ApiResponse<List<Webtoon>>) -> Unit) {
        service.fetchCurations(curationId).async(onResult)
    }

    /**
     * Retrofit reports HTTP error statuses through onResponse, so ApiResponse.of receives both
     * successful and unsuccessful responses; only transport or conversion errors go to onFailure.
     * A null response or throwable is dropped silently, and in that case onResult is never called.
     */
    private class RecommendedGametoonsCallback(private val onResult: (ApiResponse<List<Webtoon>>) -> Unit) : Callback<List<Webtoon>> {

        override fun onResponse(call: Call<List<Webtoon>>?, response: Response<List<Webtoon>>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        /**
         * Wraps the throwable as-is, so the caller sees the original exception type.
         */
        override fun onFailure(call: Call<List<Webtoon>>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }

    }

    /**
     * Same shape as RecommendedGametoonsCallback, typed for the list returned by allGametoons.
     */
    private class AllGametoonsCallback(private val onResult: (ApiResponse<List<Webtoon>>) -> Unit) : Callback<List<Webtoon>> {

        override fun onResponse(call: Call<List<Webtoon>>?, response: Response<List<Webtoon>>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        override fun onFailure(call: Call<List<Webtoon>>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }

    }

    /**
     * Same wrapping logic for a single WebtoonDetail. With a null response, the caller of
     * fetchWebtoon gets no result at all.
     */
    private class WebtoonDetailCallback(private val onResult: (ApiResponse<WebtoonDetail>) -> Unit) : Callback<WebtoonDetail> {

        override fun onResponse(call: Call<WebtoonDetail>?, response: Response<WebtoonDetail>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        override fun onFailure(call: Call<WebtoonDetail>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }

    }

    /**
     * Same shape for the plain string list returned by webtoonGenres.
     */
    private class WebtoonGenresCallback(private val onResult: (ApiResponse<List<String>>) -> Unit) : Callback<List<String>> {

        override fun onResponse(call: Call<List<String>>?, response: Response<List<String>>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        override fun onFailure(call: Call<List<String>>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }

    }

    /**
     * Identical to WebtoonGenresCallback except that it is attached to the gameWebtoonGenres call.
     */
    private class GameWebtoonGenresCallback(private val onResult: (ApiResponse<List<String>>) -> Unit) : Callback<List<String>> {

        override fun onResponse(call: Call<List<String>>?, response: Response<List<String>>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        override fun onFailure(call: Call<List<String>>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }

    }

    /**
     * Used only for the favorite == true branch of setFavoriteWebtoon.
     */
    private class SetFavoriteCallback(private val onResult: (ApiResponse<SimpleMessage>) -> Unit) : Callback<SimpleMessage> {

        override fun onResponse(call: Call<SimpleMessage>?, response: Response<SimpleMessage>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        override fun onFailure(call: Call<SimpleMessage>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }
    }

    /**
     * Used only for the favorite == false branch. Its behaviour matches SetFavoriteCallback, so
     * both branches produce the same kind of result.
     */
    private class UnsetFavoriteCallback(private val onResult: (ApiResponse<SimpleMessage>) -> Unit) : Callback<SimpleMessage> {

        override fun onResponse(call: Call<SimpleMessage>?, response: Response<SimpleMessage>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        override fun onFailure(call: Call<SimpleMessage>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }

    }

    /**
     * Carries the SimpleMessage from setPick back to the caller, using the same null checks as the
     * other callbacks.
     */
    private class PickCallback(private val onResult: (ApiResponse<SimpleMessage>) -> Unit) : Callback<SimpleMessage> {

        override fun onResponse(call: Call<SimpleMessage>?, response: Response<SimpleMessage>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        override fun onFailure(call: Call<SimpleMessage>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }

    }

    /**
     * Wraps the purchaseEpisodeWebtoon response for fetchPurchaseEpisode. Like every callback
     * here, it ignores null arguments instead of reporting them.
     */
    private class PurchaseEpisodeCallback(private val onResult: (ApiResponse<SimpleMessage>) -> Unit) : Callback<SimpleMessage> {

        override fun onResponse(call: Call<SimpleMessage>?, response: Response<SimpleMessage>?) {
            if (response != null) {
                onResult(ApiResponse.of { response })
            }
        }

        override fun onFailure(call: Call<SimpleMessage>?, throwable: Throwable?) {
            if (throwable != null) {
                onResult(ApiResponse.Failure(throwable))
            }
        }

    }

}
