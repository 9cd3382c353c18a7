/*
 * Value event naming, by id, the episode to navigate to.
 */
package com.zentania.app.lib.event2

data class EpisodeNavigationEvent(val episodeId: Long)
