/*
 * Sign-in response holding an access token, which may be null.
 */
package com.zentania.app.remote.model.auth

import com.zentania.app.remote.model.NetworkResponseModel

data class SignInResponse(
    val access_token: String?
) : NetworkResponseModel
