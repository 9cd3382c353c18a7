/*
 * Push payload fields that Gson reads from a message's data map.
 */
package com.zentania.app.lib.fcm

data class NotificationMessage(
        val id: Int,
        val title: String,
        val message: String,
        val silent: Boolean,
        val link: String?,
        val image: String?)
