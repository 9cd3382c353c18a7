/*
 * Carries a start-up popup's id, image and optional link, and can be passed through a Parcel in
 * Intents or Bundles.
 */
package com.zentania.app.models.home

import android.os.Parcel
import android.os.Parcelable

/**
 * A popup shown over home on start.
 */
data class Popup(
    val id: Long,
    val image: String,
    val link: String?
) : Parcelable {
    /**
     * Reads id, image and link in the order writeToParcel writes them, so the two must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(image)
        parcel.writeString(link)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Popup> {
        override fun createFromParcel(parcel: Parcel) = Popup(parcel)
        override fun newArray(size: Int): Array<Popup?> = arrayOfNulls(size)
    }
}
