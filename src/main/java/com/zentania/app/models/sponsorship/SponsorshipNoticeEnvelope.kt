/*
 * Wraps a single notice string in its own object.
 */
package com.zentania.app.models.sponsorship

data class SponsorshipNoticeEnvelope(val notice: String)
