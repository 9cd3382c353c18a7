/*
 * Keeps the viewer's episode list and current episode, and finds the current, next and previous
 * items by comparing episode ids. setEpisodeItems fills the list, and setCurrentEpisode chooses
 * the episode the lookups compare against.
 */
package com.zentania.app.models.episode

import com.zentania.app.models.webtoon.ChallengeWebtoon

class ChallengeEpisodeViewerData : ViewerData {
    var webtoon: ChallengeWebtoon? = null
    var episode: ChallengeEpisode? = null
    private var isFavorite = false
    override fun getFavorite() = isFavorite
    override fun setFavorite(favorite: Boolean) {
        isFavorite = favorite
    }
    // Stored newest-last; the webtoon is taken from the list as given
    private var items: List<ChallengeEpisodeItem> = arrayListOf()
    override fun getEpisodeItems() = items
    fun setEpisodeItems(episodeItems: List<ChallengeEpisodeItem>) {
        items = episodeItems.reversed()
        // first() throws on an empty list. The input's first element becomes the last stored item
        // after the reversal.
        this.webtoon = episodeItems.first().webtoon
    }

    fun setCurrentEpisode(episode: ChallengeEpisode) {
        this.episode = episode
        val item = episodeItems.firstOrNull { it.episode.id == episode.id }
        // This swaps the item's episode object, but the item's id and name copies keep their
        // construction values.
        item?.episode = episode
    }

    override fun getCurrentEpisodeItem(): ChallengeEpisodeItem? {
        return episodeItems.find { it.episode.id == episode?.id }
    }

    override fun getCurrentEpisodeItemIndex(): Int {
        return episodeItems.indexOfFirst { it.episode.id == episode?.id }
    }

    override fun getNextEpisodeItem(): ChallengeEpisodeItem? {
        // Returns the first stored item whose id is larger. With ids 1, 2, 3 and current id 2,
        // this gives 3, and the previous lookup gives 1. Both lookups throw if no episode is set.
        return episodeItems.find { it.id > episode!!.id }
    }

    override fun getPreviousEpisodeItem(): ChallengeEpisodeItem? {
        return episodeItems.findLast { it.id < episode!!.id }
    }

    override fun setPick(id: Long) {
        // The current episode is marked whatever id is passed, while the item is matched by that
        // id.
        episode?.pick = true
        val item = episodeItems.firstOrNull { it.id == id }
        item?.episode?.pick = true
    }
}
