/*
 * Pairs an episode state with a selection flag that defaults to false.
 */
package com.zentania.app.models.episode

import com.zentania.app.purchase.EpisodeState

class EpisodeItemMenu(
        val episodeItem: EpisodeState,
        var isSelected: Boolean = false
)
