package com.zentania.app.models.user

/**
 * Body of PUT users/me/email.
 */
data class UserEmailWithPass(
    val email: String,
    val password: String
)
