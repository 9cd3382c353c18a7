/*
 * Carries the signed-in user's account fields and lets them cross screens as a Parcelable.
 * writeToParcel and the Parcel constructor, reached through CREATOR, handle the seven fields in
 * the same fixed order.
 */
package com.zentania.app.models.user

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in user (users/me); kept as JSON by UserSession.
 */
data class User(
    val id: Long,
    val name: String,
    val email: String?,
    val login_type: String,
    val sns_id: String?,
    val registered_pw: Boolean,
    val avatar_image: String?
) : Parcelable {
    /**
     * Each read must match the write at the same place: id, name, email, login type, sns id, the
     * password flag, then the avatar.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(login_type)
        parcel.writeString(sns_id)
        // The flag goes out as one byte, 1 for true and 0 for false, and reading treats any
        // non-zero byte as true.
        parcel.writeByte(if (registered_pw) 1 else 0)
        parcel.writeString(avatar_image)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) = User(parcel)
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
