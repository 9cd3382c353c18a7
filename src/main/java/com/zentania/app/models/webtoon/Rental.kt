/*
 * Ties a rented episode to its rental id and optional expiry, and passes all three through a
 * Parcel.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable

/**
 * An episode the signed-in user rented; it may be read until expire_time.
 */
data class Rental(
    val id: Long,
    val episode_id: Long,
    val expire_time: Long?
) : Parcelable {
    /**
     * The expiry is read with readValue because it may be null, and as? turns any value that is
     * not a Long into null as well.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(episode_id)
        // writeValue tags the value's type first, so a null expiry survives the parcel and is told
        // apart from a number.
        parcel.writeValue(expire_time)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Rental> {
        override fun createFromParcel(parcel: Parcel) = Rental(parcel)
        override fun newArray(size: Int): Array<Rental?> = arrayOfNulls(size)
    }
}
