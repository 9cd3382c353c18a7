/*
 * Holds one purchased webtoon entry with purchase details and two selection flags, and lets it be
 * passed between Android components as a Parcelable. The Parcel constructor rebuilds an instance
 * field by field, writeToParcel emits fields into a Parcel, and CREATOR is what the platform calls
 * to run that constructor.
 */
package com.zentania.app.models.user

import android.os.Parcel
import android.os.Parcelable
import com.zentania.app.models.webtoon.Webtoon

data class OwnedWebtoon(
    val id: Long,
    val purchase_count: Int,
    var hidden: Boolean,
    val purchased_time: Long,
    val webtoon: Webtoon,
    var isChecked: Boolean = false,
    var checkMode: Boolean = false
) : Parcelable {
    /**
     * Reads values in declaration order; each Boolean counts as true only when the stored int
     * equals 1.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readInt(),
        1 == source.readInt(),
        source.readLong(),
        source.readParcelable<Webtoon>(Webtoon::class.java.classLoader),
        1 == source.readInt(),
        1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeInt((if (hidden) 1 else 0))
        .let { }
        writeLong(purchased_time)
        writeParcelable(webtoon, 0)
        writeInt((if (isChecked) 1 else 0))
        writeInt((if (checkMode) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnedWebtoon> = object : Parcelable.Creator<OwnedWebtoon> {
            override fun createFromParcel(source: Parcel): OwnedWebtoon = OwnedWebtoon(source)
            override fun newArray(size: Int): Array<OwnedWebtoon?> = arrayOfNulls(size)
        }
    }
}
