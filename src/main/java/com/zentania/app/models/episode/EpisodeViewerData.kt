/*
 * Keeps the viewer's state: the episode list in reversed order, the current episode and webtoon, a
 * favorite flag and a sponsorship link. Lookups match list entries to the current episode by
 * episode id, while next and previous navigation compare entry numbers. setEpisodeItems should run
 * before setCurrentEpisode, or no entry matches and a non-fatal error is logged to Crashlytics.
 * Next and previous throw through !! if no current episode is set.
 */
package com.zentania.app.models.episode

import com.crashlytics.android.Crashlytics
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.purchase.EpisodeState

class EpisodeViewerData: ViewerData {
    private var episodeItems: List<EpisodeState> = mutableListOf()
    private var currentEpisode: Episode? = null
    private var favorite = false
    private var currentWebtoon: Webtoon? = null
    private var currentSponsorshipLink: String? = null

    fun setEpisodeItems(episodeItems: List<EpisodeState>) {
        // Stores the list reversed, so input [3, 2, 1] is kept as [1, 2, 3]. The webtoon comes
        // from the first entry of the caller's order, and first() throws on an empty list.
        this.episodeItems = episodeItems.reversed()
        this.currentWebtoon = episodeItems.first().webtoon
    }

    fun getWebtoon() = currentWebtoon

    fun setWebtoon(webtoon: Webtoon?) {
        this.currentWebtoon = webtoon
    }

    fun setCurrentEpisode(episode: Episode) {
        this.currentEpisode = episode

        val e = episodeItems.find { it.episode.id == episode.id }
        if (e != null) {
            Crashlytics.log("EpisodeViewerData setCurrentEpisode set episodeItem episode id: ${e.episode.id} episode id: ${episode.id}")
            // Replaces the matching entry's episode, so later list lookups see the fresh episode
            // data.
            e.episode = episode
        } else {
            Crashlytics.logException(Throwable("EpisodeViewerData setCurrentEpisode no element matching " +
                    "episode id: ${episode.id} episodeItems size: ${episodeItems.size}"))
        }
    }

    fun getEpisode() = currentEpisode

    fun setEpisode(episode: Episode?) {
        this.currentEpisode = episode
    }

    fun getEpisodeItem(episodeId: Long) = episodeItems.find { it.episode.id == episodeId }

    override fun getEpisodeItems(): List<EpisodeState> = episodeItems

    override fun getCurrentEpisodeItem(): EpisodeState? {
        // With no current episode, the id comparison never matches, so this returns null and logs
        // the non-fatal.
        val episodeItem = episodeItems.find { it.episode.id == currentEpisode?.id }
        if (episodeItem != null) {
            Crashlytics.log("EpisodeViewerData getCurrentEpisodeItem episodeItem episode id: ${episodeItem.episode.id} episode id: ${currentEpisode?.id}")
        } else {
            Crashlytics.logException(Throwable("EpisodeViewerData getCurrentEpisodeItem no element matching " +
                    "episode id: ${currentEpisode?.id} episodeItems size: ${episodeItems.size}"))
        }
        return episodeItem
    }

    /**
     * Gives -1 when nothing matches or when no current episode is set.
     */
    override fun getCurrentEpisodeItemIndex(): Int = episodeItems.indexOfFirst { it.episode.id == currentEpisode?.id }

    /**
     * Returns the first entry whose number is above the current one. With ascending numbers [1, 2,
     * 3] and current 2, this gives 3.
     */
    override fun getNextEpisodeItem() = episodeItems.find { it.number > currentEpisode!!.number }

    /**
     * findLast returns the nearest lower number. With [1, 2, 3] and current 2, this gives 1.
     */
    override fun getPreviousEpisodeItem() = episodeItems.findLast { it.number < currentEpisode!!.number }

    override fun getFavorite(): Boolean = favorite

    fun getSponsorshipLink(): String? = currentSponsorshipLink

    override fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
    }

    override fun setPick(episodeId: Long) {
        // Marks the current episode without checking its id against episodeId, then marks the list
        // entry whose id matches. pick_count is left unchanged.
        currentEpisode?.let { it.pick = true }
        val e = episodeItems.find { it.episode.id == episodeId }
        if (e != null) {
            e.episode.pick = true
        }
    }

    fun setSponsorshipLink(link: String) {
        this.currentSponsorshipLink = link
    }
}
