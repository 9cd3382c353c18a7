/*
 * Wraps a single reply string in its own object.
 */
package com.zentania.app.models.sponsorship

data class SponsorshipReply(val reply: String)
