/*
 * Holds one challenge episode's data and carries it across Android Parcels. The secondary
 * constructor reads fields in the same order that writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor. pick_count and pick are var, so selection state can change
 * on an existing instance.
 */
package com.zentania.app.models.episode

import android.os.Parcel
import android.os.Parcelable

data class ChallengeEpisode(
        val id: Long,
        val name: String,
        val thumbnail: String,
        val images: List<Image>,
        val writer_comment: String,
        var pick_count: Int,
        val comment_count: Int,
        var pick: Boolean,
        val report: Boolean,
        val recent_uploaded: Boolean,
        val ctime: Long
) : Parcelable {

    /**
     * Neither the constructor nor writeToParcel handles this, so it is 0 on every new or
     * unparcelled instance, and only code inside the class can set it.
     */
    var number = 0
        private set

    /**
     * Any change to this read order must be matched in writeToParcel. A byte of 0 reads as false
     * and anything else as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Image.CREATOR),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        // This is paired with createTypedArrayList(Image.CREATOR) when the episode is read back.
        parcel.writeTypedList(images)
        parcel.writeString(writer_comment)
        parcel.writeInt(pick_count)
        parcel.writeInt(comment_count)
        parcel.writeByte(if (pick) 1 else 0)
        parcel.writeByte(if (report) 1 else 0)
        parcel.writeByte(if (recent_uploaded) 1 else 0)
        parcel.writeLong(ctime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeEpisode> {
        override fun createFromParcel(parcel: Parcel): ChallengeEpisode {
            return ChallengeEpisode(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeEpisode?> {
            return arrayOfNulls(size)
        }
    }

}
