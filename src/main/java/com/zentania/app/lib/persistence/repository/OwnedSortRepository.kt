/*
 * Keeps each owned webtoon's episode sort order in SharedPreferences and exposes it through one
 * LiveData shared by every webtoon id. get posts any stored order before returning that LiveData,
 * and set saves the new order, then posts it.
 */
package com.zentania.app.lib.persistence.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.SharedPreferences
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.lib.persistence.preferences.StringPreference

class OwnedSortRepository(sharedPreferences: SharedPreferences) {

    /**
     * The default handed to StringPreference here is OldFirst, not the RecentFirst used for
     * challenge webtoons.
     */
    private val sortStore = StringPreference(sharedPreferences, EpisodeSortOrder.OldFirst.name)
    private val sortLiveData = MutableLiveData<EpisodeSortOrder>()

    /**
     * Webtoon 7 maps to owned-webtoon-7-sort, a key separate from the challenge key for the same
     * id.
     */
    private fun preferenceKey(webtoonId: Long) = "owned-webtoon-$webtoonId-sort"

    fun get(webtoonId: Long): LiveData<EpisodeSortOrder> {
        sortStore.get(preferenceKey(webtoonId))?.let {
            sortLiveData.postValue(EpisodeSortOrder.valueOf(it))
        }

        return sortLiveData
    }

    fun set(webtoonId: Long, sort: EpisodeSortOrder) {
        sortStore.set(preferenceKey(webtoonId), sort.name)
        sortLiveData.postValue(sort)
    }

}
