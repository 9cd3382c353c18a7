package com.zentania.app.models.user

/**
 * users/me/profile.
 */
data class Profile(
    val sex: String?,
    val birth_year: Int?
)
