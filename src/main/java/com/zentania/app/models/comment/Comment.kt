/*
 * A comment of an episode that can pass through a Parcel. Its ten fields are written and read
 * positionally, with every Boolean as a 1-or-0 byte. The var fields hold the reader's report, pick
 * and ban state and their counts, so they can be changed in place after an action.
 */
package com.zentania.app.models.comment

import android.os.Parcel
import android.os.Parcelable
import com.zentania.app.models.user.PublicUser

/**
 * A comment on an episode; pick, ban, their counts and report change as the reader acts.
 */
data class Comment(
    val id: Long,
    val user: PublicUser,
    val comment: String,
    val owner: Boolean,
    var report: Boolean,
    var pick: Boolean,
    var pick_count: Int,
    var ban: Boolean,
    var ban_count: Int,
    val ctime: Long
) : Parcelable {
    /**
     * Reading is positional. Swapping two readByte lines would still parse, but would exchange
     * flags such as report and pick, so this order must mirror writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(PublicUser::class.java.classLoader),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(user, flags)
        parcel.writeString(comment)
        // owner, report and pick are written in this order as single bytes. The pick count follows
        // as an int, then ban and its count.
        parcel.writeByte(if (owner) 1 else 0)
        parcel.writeByte(if (report) 1 else 0)
        parcel.writeByte(if (pick) 1 else 0)
        parcel.writeInt(pick_count)
        parcel.writeByte(if (ban) 1 else 0)
        parcel.writeInt(ban_count)
        parcel.writeLong(ctime)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcel looks for.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel) = Comment(parcel)
        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }
}
