/*
 * Holds sign-up details and makes them Parcelable so they can pass between Android components.
 * writeToParcel writes the eight fields in declaration order, and the Parcel constructor, called
 * by CREATOR, reads them back in that same order.
 */
package com.zentania.app.models.user

import android.os.Parcel
import android.os.Parcelable

data class UserSignUp(
        var login_type: String = "",
        var name: String = "",
        var email: String = "",
        var password: String = "",
        var birth_year: Int? = null,
        var sex: String? = null,
        var sns_id: Long? = null,
        var sns_token: String? = null
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field for field, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login_type)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(password)
        // writeValue records a type tag with the value, so a null birth_year or sns_id survives
        // the round trip.
        parcel.writeValue(birth_year)
        parcel.writeString(sex)
        parcel.writeValue(sns_id)
        parcel.writeString(sns_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSignUp> {
        override fun createFromParcel(parcel: Parcel): UserSignUp {
            return UserSignUp(parcel)
        }

        override fun newArray(size: Int): Array<UserSignUp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Choices for login_type, which itself stays a plain String.
     */
    enum class LoginType {
        EMAIL,
        KAKAO_TALK,
        FACEBOOK
    }
}
