/*
 * Wraps one user name string as an immutable data class value.
 */
package com.zentania.app.models.user

data class UserRecommendName (
        val user_name: String
)
