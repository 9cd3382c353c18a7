/*
 * Records when the user opened an episode of the webtoon and passes the pair through a Parcel.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable

/**
 * An episode of the webtoon that the user has opened, and when.
 */
data class ViewedEpisode(
    val episode_id: Long,
    val ctime: Long
) : Parcelable {
    /**
     * Reads episode_id before ctime, as written; the two longs are told apart only by their
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(episode_id)
        parcel.writeLong(ctime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ViewedEpisode> {
        override fun createFromParcel(parcel: Parcel) = ViewedEpisode(parcel)
        override fun newArray(size: Int): Array<ViewedEpisode?> = arrayOfNulls(size)
    }
}
