/*
 * Carries the wait-for-free interval and the optional time of the next ticket, passed between
 * screens as a Parcelable.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable

/**
 * Wait-for-free: one rental ticket every refresh_days; refresh_time is when the next one comes.
 */
data class WaitingWebtoonTicketProduct(
    val refresh_days: Int,
    val refresh_time: Long?
) : Parcelable {
    /**
     * refresh_days is read as an int and refresh_time through readValue, so a missing next time
     * stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(refresh_days)
        // writeValue is used here because writeLong cannot carry null.
        parcel.writeValue(refresh_time)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WaitingWebtoonTicketProduct> {
        override fun createFromParcel(parcel: Parcel) = WaitingWebtoonTicketProduct(parcel)
        override fun newArray(size: Int): Array<WaitingWebtoonTicketProduct?> = arrayOfNulls(size)
    }
}
