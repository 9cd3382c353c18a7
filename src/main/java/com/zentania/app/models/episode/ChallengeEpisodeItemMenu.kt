/*
 * Wraps an episode item with a mutable selection flag that starts false.
 */
package com.zentania.app.models.episode

class ChallengeEpisodeItemMenu(val episodeItem: ChallengeEpisodeItem, var isSelected: Boolean = false)
