/*
 * Links an owned episode to its purchase id and passes both longs through a Parcel.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable

/**
 * An episode the signed-in user owns.
 */
data class Purchase(
    val id: Long,
    val episode_id: Long
) : Parcelable {
    /**
     * Reads id and then episode_id, the order writeToParcel uses; the two longs are told apart
     * only by their position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(episode_id)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Purchase> {
        override fun createFromParcel(parcel: Parcel) = Purchase(parcel)
        override fun newArray(size: Int): Array<Purchase?> = arrayOfNulls(size)
    }
}
