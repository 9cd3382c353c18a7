package com.zentania.app.models.gift

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a goods gift is delivered.
 */
data class DeliverInfo(
    val name: String,
    val email: String,
    val phone: String,
    val post: String,
    val address: String,
    val addressDetail: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(post)
        parcel.writeString(address)
        parcel.writeString(addressDetail)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DeliverInfo> {
        override fun createFromParcel(parcel: Parcel) = DeliverInfo(parcel)
        override fun newArray(size: Int): Array<DeliverInfo?> = arrayOfNulls(size)
    }
}
