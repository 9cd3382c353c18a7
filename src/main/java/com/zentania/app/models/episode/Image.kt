/*
 * An episode image that can pass through a Parcel, with its URL, size and an extension that may be
 * null.
 */
package com.zentania.app.models.episode

import android.os.Parcel
import android.os.Parcelable

/**
 * One image of an episode.
 */
data class Image(
    var url: String,
    val width: Int,
    val height: Int,
    val extension: String?
) : Parcelable {
    /**
     * The read order mirrors writeToParcel. A null extension written by writeString reads back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(extension)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel) = Image(parcel)
        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
