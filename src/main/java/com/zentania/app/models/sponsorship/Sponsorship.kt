/*
 * Holds one sponsorship record: coin amount, target name, optional message and reply, a mutable
 * blind flag and the sponsoring user. The record can be sent through an Android Parcel. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * hands that constructor to the platform.
 */
package com.zentania.app.models.sponsorship

import android.os.Parcel
import android.os.Parcelable

import com.zentania.app.models.user.PublicUser

data class Sponsorship(
    val id: Long,
    val coin: Int,
    val sponsorable_name: String,
    val message: String?,
    val reply: String?,
    var blind: Boolean,
    val sponsor: PublicUser
) : Parcelable {
    /**
     * The order must match writeToParcel field for field, or values land in the wrong properties.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        1 == source.readInt(),
        source.readParcelable<PublicUser>(PublicUser::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeInt(coin)
        writeString(sponsorable_name)
        writeString(message)
        writeString(reply)
        // The Boolean is stored as 1 or 0; on reading, only 1 gives true.
        writeInt((if (blind) 1 else 0))
        writeParcelable(sponsor, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sponsorship> = object : Parcelable.Creator<Sponsorship> {
            override fun createFromParcel(source: Parcel): Sponsorship = Sponsorship(source)

            override fun newArray(size: Int): Array<Sponsorship?> = arrayOfNulls(size)
        }
    }
}
