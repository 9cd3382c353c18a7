/*
 * Holds a challenge webtoon's listing data as a Parcelable, so Android can pass it between
 * components. The secondary constructor and writeToParcel must keep the same field order, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable
import com.zentania.app.models.user.User

data class ChallengeWebtoon(
    var id: Long = 0,
    var copy: String?,
    var thumbnail: String,
    var name: String?,
    var synopsis: String?,
    var rating: Double = 0.toDouble(),
    var recent_uploaded: Boolean,
    var user: User?,
    var link: String?) : Parcelable {

    /**
     * Reads must run in exactly the order writeToParcel writes, or every later field gets
     * misaligned.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readDouble(),
        1 == source.readInt(),
        source.readParcelable<User>(User::class.java.classLoader),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(copy)
        writeString(thumbnail)
        writeString(name)
        writeString(synopsis)
        writeDouble(rating)
        // Parcel has no plain boolean write here, so the flag is stored as 1 or 0 to match the 1
        // == readInt check.
        writeInt((if (recent_uploaded) 1 else 0))
        // User is read back with its own class loader on the constructor side.
        writeParcelable(user, 0)
        writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeWebtoon> = object : Parcelable.Creator<ChallengeWebtoon> {
            override fun createFromParcel(source: Parcel): ChallengeWebtoon = ChallengeWebtoon(source)
            override fun newArray(size: Int): Array<ChallengeWebtoon?> = arrayOfNulls(size)
        }
    }
}
