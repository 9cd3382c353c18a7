/*
 * Holds one page of sponsorships with the total count, total pages, current page index and
 * nullable previous and next values.
 */
package com.zentania.app.remote.model.sponsorship

import com.zentania.app.models.sponsorship.Sponsorship
import com.zentania.app.remote.model.NetworkResponseModel

data class SponsorshipsResponse(
    val contents: List<Sponsorship>,
    val total_contents_count: Int,
    val total_page: Int,
    val current_page: Int,
    val previous: String?,
    val next: String?
) : NetworkResponseModel
