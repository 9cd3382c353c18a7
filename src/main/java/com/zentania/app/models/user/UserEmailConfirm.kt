package com.zentania.app.models.user

/**
 * Body of the e-mail confirmation request.
 */
data class UserEmailConfirm(
    val email: String,
    val id: Long
)
