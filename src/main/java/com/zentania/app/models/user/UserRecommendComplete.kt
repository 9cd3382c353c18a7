/*
 * Carries a token together with a phone verification code, both read-only.
 */
package com.zentania.app.models.user

data class UserRecommendComplete (
        val token: String,
        val phone_verification_code: String
)
