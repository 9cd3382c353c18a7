/*
 * A gift-box item that can pass through a Parcel. Optional numbers go through writeValue so that
 * null survives the trip, and nested objects go through writeParcelable. received and
 * delivery_info are vars, so they can be updated after the gift is claimed.
 */
package com.zentania.app.models.gift

import android.os.Parcel
import android.os.Parcelable
import com.zentania.app.models.webtoon.Ticket

/**
 * A gift of the gift box: coins, points, a rental ticket or goods.
 */
data class Gift(
    val id: Int,
    val title: String,
    val received_date: Long?,
    val expire_date: Long?,
    val type: String,
    var received: Boolean,
    val payment: Int?,
    var delivery_info: DeliverInfo?,
    val webtoon_ticket: Ticket?
) : Parcelable {
    /**
     * readValue returns a boxed object or null, and as? turns it into Long or Int. An expire_date
     * of null is written as a null value, read back as null and stays null, where readLong would
     * have needed a number.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(DeliverInfo::class.java.classLoader),
        parcel.readParcelable(Ticket::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // writeValue is used here because these fields are nullable, which writeLong and writeInt
        // cannot carry.
        parcel.writeValue(received_date)
        parcel.writeValue(expire_date)
        parcel.writeString(type)
        parcel.writeByte(if (received) 1 else 0)
        parcel.writeValue(payment)
        // A null delivery_info or webtoon_ticket is written as null and read back as null by
        // readParcelable.
        parcel.writeParcelable(delivery_info, flags)
        parcel.writeParcelable(webtoon_ticket, flags)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcel looks for.
     */
    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel) = Gift(parcel)
        override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
    }
}
