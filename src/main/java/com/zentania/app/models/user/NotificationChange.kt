/*
 * Immutable request naming a topic, its type, and whether to subscribe.
 */
package com.zentania.app.models.user

data class NotificationChange(val topic: String, val type: String, val subscribe: Boolean)
