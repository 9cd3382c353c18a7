/*
 * Holds a name, optional notice and avatar image, and an owner flag.
 */
package com.zentania.app.models.sponsorship

data class SponsorshipNotice(val name: String, val notice: String?, val avatar_image: String?, val owner: Boolean)
