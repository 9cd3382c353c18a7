/*
 * Carries a rental ticket with its optional webtoon and optional expiry, passed between screens as
 * a Parcelable.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable

/**
 * A rental ticket of the webtoon that the user holds.
 */
data class Ticket(
    val id: Long,
    val webtoon: Webtoon?,
    val expire_time: Long?
) : Parcelable {
    /**
     * The webtoon is read with Webtoon's class loader to match writeParcelable below, and a
     * webtoon written as null reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(Webtoon::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // writeParcelable stores the class name before the fields, so the whole Webtoon, its
        // writer included, is nested in this parcel.
        parcel.writeParcelable(webtoon, flags)
        parcel.writeValue(expire_time)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel) = Ticket(parcel)
        override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
    }
}
