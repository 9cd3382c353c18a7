/*
 * Wraps a single avg_rating Float as a network response.
 */
package com.zentania.app.remote.model.webtoon

import com.zentania.app.remote.model.NetworkResponseModel

data class RatingResponse(
    val avg_rating: Float
) : NetworkResponseModel
