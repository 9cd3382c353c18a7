package com.zentania.app.models

/**
 * Body of POST fcm/token.
 */
data class FCMToken(
    val token: String
)
