/*
 * Holds the current episode list in memory and publishes it through episodePresentersLiveData.
 * update replaces the list, markRead changes its items in place and reposts the same list, and
 * episodeItem finds an item's EpisodeInfo by id.
 */
package com.zentania.app.lib.persistence.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.zentania.app.purchase.EpisodeInfo
import com.zentania.app.ui.views.webtoon.detail.EpisodeListItem

class EpisodeItemRepository {
    private var episodes = listOf<EpisodeListItem>()
    val episodePresentersLiveData = MutableLiveData<List<EpisodeListItem>>()
    val episodeItemPresenters: LiveData<List<EpisodeListItem>>
        get() = episodePresentersLiveData

    fun markRead(id: Long) {
        episodes.forEach {
            it.apply {
                // Every item loses its bookmark first, so after the loop only items with the given
                // id are bookmarked, and those are also marked viewed.
                this.bookmarked = false
                if (this.id == id) {
                    this.viewed = true
                    this.bookmarked = true
                }
            }
        }

        episodePresentersLiveData.postValue(episodes)
    }

    fun update(items: List<EpisodeListItem>) {
        episodes = items
        episodePresentersLiveData.postValue(episodes)
    }

    fun episodeItem(id: Long): EpisodeInfo? =
        episodes.find {
            it.id == id
        }?.episodeItem
}
