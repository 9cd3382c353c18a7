/*
 * A delivery address that can pass through a Parcel: six strings written and read back in the same
 * order. Nothing here checks the fields, so empty strings pass through as they are.
 */
package com.zentania.app.models.gift

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a goods gift is delivered.
 */
data class DeliverInfo(
    val user_name: String,
    val email: String,
    val phone_number: String,
    val zone_code: String,
    val address: String,
    val more_address: String
) : Parcelable {
    /**
     * The read order must mirror writeToParcel. Swapped lines would still parse, since every field
     * is a string, but would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_name)
        parcel.writeString(email)
        parcel.writeString(phone_number)
        parcel.writeString(zone_code)
        parcel.writeString(address)
        parcel.writeString(more_address)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DeliverInfo> {
        override fun createFromParcel(parcel: Parcel) = DeliverInfo(parcel)
        override fun newArray(size: Int): Array<DeliverInfo?> = arrayOfNulls(size)
    }
}
