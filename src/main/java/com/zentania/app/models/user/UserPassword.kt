/*
 * Wraps a single password string in an immutable value object.
 */
package com.zentania.app.models.user

data class UserPassword(
        val password: String
)
