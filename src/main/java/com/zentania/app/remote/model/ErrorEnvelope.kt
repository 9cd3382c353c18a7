package com.zentania.app.remote.model

/**
 * error population class
 */
data class ErrorEnvelope(
        var status_code: String?,
        var code: Int?,
        var message: String?,
        var description: String?
    ): NetworkResponseModel
