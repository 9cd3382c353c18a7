/*
 * Carries another user's id, name and optional avatar between screens as a Parcelable, with the
 * fields written and read in one fixed order.
 */
package com.zentania.app.models.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Another user as others see them.
 */
data class PublicUser(
    val id: Long,
    val name: String,
    val avatar_image: String?
) : Parcelable {
    /**
     * Reading mirrors writeToParcel: a long, then name and avatar as strings, and a null avatar
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(avatar_image)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PublicUser> {
        override fun createFromParcel(parcel: Parcel) = PublicUser(parcel)
        override fun newArray(size: Int): Array<PublicUser?> = arrayOfNulls(size)
    }
}
