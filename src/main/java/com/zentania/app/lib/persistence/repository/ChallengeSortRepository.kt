/*
 * Keeps each challenge webtoon's episode sort order in SharedPreferences and reports it through
 * one LiveData shared by every webtoon id. get posts the stored order, if any, and returns that
 * LiveData; set saves the order, then posts it.
 */
package com.zentania.app.lib.persistence.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.SharedPreferences
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.lib.persistence.preferences.StringPreference

class ChallengeSortRepository(shared: SharedPreferences) {

    private val sortStore = StringPreference(shared, EpisodeSortOrder.RecentFirst.name)
    private val sortLiveData = MutableLiveData<EpisodeSortOrder>()

    private fun preferenceKey(webtoonId: Long) = "challenge-webtoon-$webtoonId-sort"

    fun get(webtoonId: Long): LiveData<EpisodeSortOrder> {
        // webtoon 42 reads key challenge-webtoon-42-sort; when get yields null nothing is posted,
        // and valueOf throws if the stored text is not an EpisodeSortOrder name.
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
