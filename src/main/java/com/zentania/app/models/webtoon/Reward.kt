/*
 * Carries the reward type and rate for bulk purchases and for bulk rentals, sent between screens
 * as a Parcelable.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable

/**
 * Bulk purchase and rental rewards: a "coin" type lowers the price, any other gives points.
 */
data class Reward(
    val purchase_reward_type: String,
    val purchase_reward_rate: Double,
    val rental_reward_type: String,
    val rental_reward_rate: Double
) : Parcelable {
    /**
     * The order is type then rate, first for purchases and then for rentals, the same order
     * writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purchase_reward_type)
        // Rates travel as doubles, so a fractional rate keeps its full precision.
        parcel.writeDouble(purchase_reward_rate)
        parcel.writeString(rental_reward_type)
        parcel.writeDouble(rental_reward_rate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel) = Reward(parcel)
        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
    }
}
