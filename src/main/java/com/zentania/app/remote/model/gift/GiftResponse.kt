/*
 * Holds one page of gifts with total item and page counts, the current page number and nullable
 * previous and next strings.
 */
package com.zentania.app.remote.model.gift

import com.zentania.app.models.gift.Gift
import com.zentania.app.remote.model.NetworkResponseModel

data class GiftResponse(
    val contents: List<Gift>,
    val total_contents_count: Int,
    val total_page: Int,
    val current_page: Int,
    val previous: String?,
    val next: String?
) : NetworkResponseModel
