package com.zentania.app.models.user

/**
 * Body of users/me/email.
 */
data class UserEmail(
    val email: String
)
