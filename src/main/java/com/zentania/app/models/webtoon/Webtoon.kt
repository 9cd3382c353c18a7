/*
 * Carries one webtoon's texts, images, writer, pricing and wait-for-free settings, and lets the
 * whole object travel between screens as a Parcelable. writeToParcel and the Parcel constructor,
 * reached through CREATOR, walk the same 24 values in the same order, so a new field must be added
 * at the same place in both. isChecked is selection state, but it sits in the constructor, so it
 * is parcelled and counts in equals and hashCode.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable

/**
 * A webtoon or gametoon as the list and detail endpoints send it; synopsisOrCopy prefers the synopsis.
 */
data class Webtoon(
    val id: Long,
    val name: String,
    val copy: String?,
    val synopsis: String?,
    val thumbnail: String,
    val image: String,
    val circle_icon: String?,
    val writer: Writer,
    val genres: String?,
    val weeks: List<String>?,
    val purchase_type: String,
    val gametoon: Boolean,
    val recent_uploaded: Boolean,
    val unpublished: Boolean,
    val new: Boolean,
    val orientation: String?,
    val free_episode_count: Int,
    val default_price: Int,
    val default_rental_price: Int,
    val default_rental_day: Int,
    val waiting_ticket: Boolean,
    val waiting_ticket_refresh_days: Int?,
    val sponsorship: Boolean,
    var isChecked: Boolean = false
) : Parcelable {
    /**
     * Computed on every read and never stored, so it stays out of the parcel and out of equals.
     * With synopsis null and copy "Read now" it gives "Read now"; with both null it gives an empty
     * string.
     */
    val synopsisOrCopy: String
        get() = synopsis ?: copy ?: ""

    /**
     * Booleans come back from single bytes, weeks from a string list, and the nullable refresh
     * days through readValue. Each read must sit where its write sits in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Writer::class.java.classLoader),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(copy)
        parcel.writeString(synopsis)
        parcel.writeString(thumbnail)
        parcel.writeString(image)
        parcel.writeString(circle_icon)
        // The writer is nested with its class name and read back with Writer's class loader.
        parcel.writeParcelable(writer, flags)
        parcel.writeString(genres)
        // A null weeks list is written as null and comes back null from createStringArrayList.
        parcel.writeStringList(weeks)
        parcel.writeString(purchase_type)
        parcel.writeByte(if (gametoon) 1 else 0)
        parcel.writeByte(if (recent_uploaded) 1 else 0)
        parcel.writeByte(if (unpublished) 1 else 0)
        parcel.writeByte(if (new) 1 else 0)
        parcel.writeString(orientation)
        parcel.writeInt(free_episode_count)
        parcel.writeInt(default_price)
        parcel.writeInt(default_rental_price)
        parcel.writeInt(default_rental_day)
        parcel.writeByte(if (waiting_ticket) 1 else 0)
        // writeValue keeps a null refresh-days value null, which writeInt could not do.
        parcel.writeValue(waiting_ticket_refresh_days)
        parcel.writeByte(if (sponsorship) 1 else 0)
        // Selection state is parcelled too, so a checked webtoon arrives checked.
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Webtoon> {
        override fun createFromParcel(parcel: Parcel) = Webtoon(parcel)
        override fun newArray(size: Int): Array<Webtoon?> = arrayOfNulls(size)
    }
}
