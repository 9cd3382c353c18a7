/*
 * Network request model pairing a webtoon id with an episode id.
 */
package com.zentania.app.models.webtoon

import com.zentania.app.remote.model.NetworkRequestModel

data class ConsumeTicket(
    val webtoon_id: Long,
    val episode_id: Long
) : NetworkRequestModel
