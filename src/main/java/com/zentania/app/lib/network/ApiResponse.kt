/*
 * Turns a Retrofit call's outcome into Success, which holds the body, or Failure, which holds the
 * error and any non-2xx response. Failure reads the error body once, when it is built, and derives
 * the status, app error code and messages from it, falling back to the throwable's message.
 */
package com.zentania.app.lib.network

import com.google.gson.Gson
import com.zentania.app.remote.model.ErrorEnvelope
import timber.log.Timber

sealed class ApiResponse<out T> {

    class HttpException : Exception()

    class Success<T>(response: retrofit2.Response<T>) : ApiResponse<T>() {
        val body: T? = response.body()
        override fun toString(): String = "[ApiResponse.Success: $body]"
    }

    class Failure<T>(
            private val error: Throwable = HttpException(),
            response: retrofit2.Response<out T?>? = null
    ) : ApiResponse<T>() {

        /**
         * Reading errorBody consumes it, so it is read only here; a missing response or body gives
         * a null envelope, and JSON that fails to parse is logged and also gives null.
         */
        private val envelope: ErrorEnvelope? = try {
            Gson().fromJson(response?.let { res ->
                res.errorBody()?.string()
            }, ErrorEnvelope::class.java)
        } catch (e: Exception) {
            Timber.wtf(e)
            null
        }

        /**
         * For example, a 404 response maps to NotFound, while a 500 response or no response at all
         * maps to Unknown.
         */
        val code: HttpStatus = HttpStatus.values()
                .find { response != null && it.code == response.code() } ?: HttpStatus.Unknown

        val errorCode: ErrorCode
            get() = envelope?.code
                    ?.let { code -> ErrorCode.values().find { it.code == code } }
                    ?: ErrorCode.Unknown

        val errorMessage: String?
            get() = envelope?.message ?: error.localizedMessage

        val errorDescription: String?
            get() = envelope?.description ?: error.localizedMessage

        override fun toString(): String {
            return "[ApiResponse.Failure: ${error.localizedMessage}"
        }
    }

    companion object {
        /**
         * Exceptions thrown inside f also become Failure, and a non-2xx response is kept so that
         * its error body can be parsed.
         */
        fun <T> of(f: () -> retrofit2.Response<T>): ApiResponse<T> = try {
            f().let {
                if (it.isSuccessful) Success(it) else Failure(HttpException(), it)
            }
        } catch (e: Exception) {
            Failure(e)
        }

        fun <T> error(ex: Throwable): Failure<T> = Failure(ex)
    }
}
