/*
 * Holds a webtoon writer's id, name and optional avatar image, and flattens them into an Android
 * Parcel so the object can be passed between components.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable

data class Writer(
    val id: Long,
    val name: String,
    val avatar_image: String?
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; a null name throws here.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(avatar_image)
    }

    companion object CREATOR : Parcelable.Creator<Writer> {
        override fun createFromParcel(source: Parcel): Writer = Writer(source)
        override fun newArray(size: Int): Array<Writer?> = arrayOfNulls(size)
    }
}
