/*
 * Read-only page of Webtoon items, whose fields are val, unlike the var fields of the other paged
 * responses.
 */
package com.zentania.app.remote.model.webtoon

import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.remote.model.NetworkResponseModel

data class WebtoonsResponse(
    val contents: List<Webtoon>?,
    val total_contents_count: Long,
    val total_page: Long,
    val current_page: Long,
    val previous: String?,
    val next: String?
) : NetworkResponseModel
