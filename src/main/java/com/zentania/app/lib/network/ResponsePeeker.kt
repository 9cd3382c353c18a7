/*
 * Returns the body of a Success, or logs a Failure as a warning and returns null.
 */
package com.zentania.app.lib.network

import timber.log.Timber

class ResponsePeeker {
    companion object {
        @JvmStatic
        fun <T> peep(apiResponse: ApiResponse<out T>): T? = when (apiResponse) {
            is ApiResponse.Success -> apiResponse.body
            is ApiResponse.Failure -> {
                Timber.w("$apiResponse")
                null
            }
        }
    }
}
