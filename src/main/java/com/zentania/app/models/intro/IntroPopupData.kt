/*
 * Wraps a mutable list of Popup objects so it can travel as a Parcelable; reading and writing use
 * the same list layout.
 */
package com.zentania.app.models.intro

import android.os.Parcel
import android.os.Parcelable
import com.zentania.app.models.home.Popup

class IntroPopupData() : Parcelable {

    var introPopupList: MutableList<Popup>

    constructor(parcel: Parcel) : this() {
        // Delegating to this() runs the init block first, so the list exists before readList fills
        // it using Popup's class loader.
        parcel.readList(introPopupList, Popup::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in the form readList expects when read back.
        parcel.writeList(introPopupList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroPopupData> {
        override fun createFromParcel(parcel: Parcel): IntroPopupData {
            return IntroPopupData(parcel)
        }

        override fun newArray(size: Int): Array<IntroPopupData?> {
            return arrayOfNulls(size)
        }
    }

    init {
        introPopupList =  mutableListOf()
    }

}
