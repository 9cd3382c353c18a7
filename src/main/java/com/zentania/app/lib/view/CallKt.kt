/*
 * Enqueues a Retrofit call and passes its outcome to a callback as an ApiResponse, with non-2xx
 * responses delivered as Failure.
 */
package com.zentania.app.lib.view

import com.zentania.app.lib.network.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun <T> Call<T>.async(onResult: (ApiResponse<T>) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>?, response: Response<T>?) {
            // If Retrofit passes a null response or a null throwable, onResult is never called.
            response?.let { onResult(ApiResponse.of { it }) }
        }

        override fun onFailure(call: Call<T>?, throwable: Throwable?) {
            throwable?.let { onResult(ApiResponse.Failure(it)) }
        }
    })
}

/** The same, for callers that pass the call first. */
@JvmName("asyncCall")
fun <T> async(call: Call<T>, onResult: (ApiResponse<T>) -> Unit) = call.async(onResult)
