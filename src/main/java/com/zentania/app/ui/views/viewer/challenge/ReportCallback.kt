/*
 * Singleton callback given to the report request by the viewer's view model; it branches on
 * whether the ApiResponse is a Success or a Failure.
 */
package com.zentania.app.ui.views.viewer.challenge

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.remote.model.SimpleMessage

internal object ReportCallback : (ApiResponse<SimpleMessage>) -> Unit {
    override fun invoke(response : ApiResponse<SimpleMessage>) {
        if (response is ApiResponse.Success) {

        } else if (response is ApiResponse.Failure<*>) {

        }
    }
}
