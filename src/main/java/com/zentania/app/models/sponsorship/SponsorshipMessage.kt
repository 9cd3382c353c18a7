/*
 * Carries a coin amount, sponsorable type and id, and an optional message.
 */
package com.zentania.app.models.sponsorship

data class SponsorshipMessage(val coin: Int, val sponsorable_type: String, val sponsorable_id: Int, val message: String? = null)
