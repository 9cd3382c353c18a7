/*
 * Holds one page of payloads with total counts, the current page and optional previous and next
 * links; every field stays mutable.
 */
package com.zentania.app.remote.model.payload

import com.zentania.app.models.payload.Payload
import com.zentania.app.remote.model.NetworkResponseModel

data class PayloadResponse(
    var contents: List<Payload>?,
    var total_contents_count: Long,
    var total_page: Long,
    var current_page: Long,
    var previous: String?,
    var next: String?
) : NetworkResponseModel
