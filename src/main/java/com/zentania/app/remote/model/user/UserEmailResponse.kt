/*
 * Wraps a single non-null email string as a network response model.
 */
package com.zentania.app.remote.model.user

import com.zentania.app.remote.model.NetworkResponseModel

data class UserEmailResponse(
    val email: String
) : NetworkResponseModel
