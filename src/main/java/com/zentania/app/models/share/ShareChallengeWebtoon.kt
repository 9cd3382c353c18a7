/*
 * Bundles a challenge webtoon with an optional episode so the pair can pass through an Android
 * Parcel. The secondary constructor reads back what writeToParcel writes, and the CREATOR
 * companion hands that constructor to the platform.
 */
package com.zentania.app.models.share

import android.os.Parcel
import android.os.Parcelable

import com.zentania.app.models.episode.ChallengeEpisode
import com.zentania.app.models.webtoon.ChallengeWebtoon

data class ShareChallengeWebtoon(
    val webtoon: ChallengeWebtoon,
    val episode: ChallengeEpisode? = null
) : Parcelable {

    /**
     * Reads must follow the write order (webtoon, then episode); a null episode was written as a
     * null marker and comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ChallengeWebtoon::class.java.classLoader),
        parcel.readParcelable<ChallengeEpisode>(ChallengeEpisode::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(webtoon, flags)
        parcel.writeParcelable(episode, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ShareChallengeWebtoon> {
        override fun createFromParcel(parcel: Parcel): ShareChallengeWebtoon {
            return ShareChallengeWebtoon(parcel)
        }

        override fun newArray(size: Int): Array<ShareChallengeWebtoon?> {
            return arrayOfNulls(size)
        }
    }
}
