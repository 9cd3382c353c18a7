package com.zentania.app.models.episode

import com.zentania.app.models.comment.Comment
import com.zentania.app.models.webtoon.Webtoon

/**
 * Plain mutable holder of the viewer footer; comments may be null, which is not the same as an
 * empty list.
 */
class EpisodeViewerFooterItem(
        var webtoon: Webtoon,
        var episode: Episode,
        var favorite: Boolean,
        var sponsorshipLink: String?,
        var comments: List<Comment>?
)
