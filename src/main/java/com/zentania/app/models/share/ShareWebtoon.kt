/*
 * Bundles a webtoon with an optional episode for transport through an Android Parcel.
 * writeToParcel writes the webtoon first and the episode second. The secondary constructor reads
 * them back in that same order, and the CREATOR companion exposes that constructor.
 */
package com.zentania.app.models.share

import android.os.Parcel
import android.os.Parcelable

import com.zentania.app.models.episode.Episode
import com.zentania.app.models.webtoon.Webtoon

data class ShareWebtoon(
    val webtoon: Webtoon,
    val episode: Episode? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Webtoon::class.java.classLoader),
        parcel.readParcelable<Episode>(Episode::class.java.classLoader)
    )

    /**
     * A null episode is written as a null marker, so readParcelable returns null for it on the
     * other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(webtoon, flags)
        parcel.writeParcelable(episode, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareWebtoon> {
        override fun createFromParcel(parcel: Parcel): ShareWebtoon {
            return ShareWebtoon(parcel)
        }

        override fun newArray(size: Int): Array<ShareWebtoon?> {
            return arrayOfNulls(size)
        }
    }
}
