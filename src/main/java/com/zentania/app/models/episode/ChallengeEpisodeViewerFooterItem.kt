/*
 * Holds the footer state for a viewer: webtoon, episode, favorite and report flags, and a comment
 * list that may be null.
 */
package com.zentania.app.models.episode

import com.zentania.app.models.comment.Comment
import com.zentania.app.models.webtoon.ChallengeWebtoon

class ChallengeEpisodeViewerFooterItem(
        var webtoon: ChallengeWebtoon,
        var episode: ChallengeEpisode,
        var favorite: Boolean,
        var report: Boolean,
        var comments: List<Comment>?
)
