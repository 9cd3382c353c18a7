/*
 * Carries a token together with a phone number, both read-only.
 */
package com.zentania.app.models.user

data class UserRecommendVerify (
        val token: String,
        val phone_number: String
)
