/*
 * Plain class, not a data class, so two banners are equal only by reference.
 */
package com.zentania.app.models.offerwall

class OfferwallBanner(val imageId: Int, val textId: Int)
