/*
 * Holds a challenge webtoon with its episodes and favourite flag, and can pass through a Parcel.
 * The Parcel constructor reads fields in the same order writeToParcel writes them. favorite is a
 * var, so the flag can change after loading.
 */
package com.zentania.app.models.challenge

import android.os.Parcel
import android.os.Parcelable
import com.zentania.app.models.episode.ChallengeEpisode
import com.zentania.app.models.episode.ChallengeEpisodeItem
import com.zentania.app.models.webtoon.ChallengeWebtoon

/**
 * challenge-webtoons/{id}/details: the webtoon, its episodes and the favourite state.
 */
data class ChallengeWebtoonDetail(
    val webtoon: ChallengeWebtoon,
    var favorite: Boolean,
    val episodes: List<ChallengeEpisode>
) : Parcelable {
    /**
     * Builds a new list on each call, pairing every episode with this webtoon in the same order.
     */
    fun episodeItems(): List<ChallengeEpisodeItem> = episodes.map { ChallengeEpisodeItem(it, webtoon) }

    /**
     * The read order must match writeToParcel: webtoon, then the favourite byte, then the episode
     * list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ChallengeWebtoon::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(ChallengeEpisode.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(webtoon, flags)
        // The Boolean travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (favorite) 1 else 0)
        parcel.writeTypedList(episodes)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which is where Android's
     * Parcel looks for it.
     */
    companion object CREATOR : Parcelable.Creator<ChallengeWebtoonDetail> {
        override fun createFromParcel(parcel: Parcel) = ChallengeWebtoonDetail(parcel)
        override fun newArray(size: Int): Array<ChallengeWebtoonDetail?> = arrayOfNulls(size)
    }
}
