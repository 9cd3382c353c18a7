/*
 * A token string with an expire_time that may be null.
 */
package com.zentania.app.remote.model.user

import com.zentania.app.remote.model.NetworkResponseModel

data class UserRecommendationToken(
    val token: String,
    val expire_time: Long?
) : NetworkResponseModel
