/*
 * Holds nine notification on/off flags that arrive as a network response and can be passed between
 * Android components through a Parcel. writeToParcel stores each flag as an int, 1 for true and 0
 * for false, and the Parcel constructor reads them back in the same order. CREATOR is what Android
 * calls to rebuild instances.
 */
package com.zentania.app.remote.model.user

import android.os.Parcel
import android.os.Parcelable
import com.zentania.app.remote.model.NetworkResponseModel

data class NotificationSetting(
        var status: Boolean,
        var marketing: Boolean,
        var marketing_snooze: Boolean,
        var roulette_ticket: Boolean,
        var webtoon_upload: Boolean,
        var challenge_webtoon_upload: Boolean,
        var challenge_webtoon_like: Boolean,
        var best_comment: Boolean,
        var add_comment: Boolean
) : Parcelable, NetworkResponseModel {
        /**
         * Reads nine ints in declaration order, and any value other than 1 becomes false. This
         * order must match writeToParcel exactly, or every later flag shifts by one.
         */
        constructor(source: Parcel) : this(
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt()
        )

        /**
         * Writes the flags in constructor-parameter order, so a new field must be added here and
         * in the Parcel constructor at the same position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (status) 1 else 0)
                dest.writeInt(if (marketing) 1 else 0)
                dest.writeInt(if (marketing_snooze) 1 else 0)
                dest.writeInt(if (roulette_ticket) 1 else 0)
                dest.writeInt(if (webtoon_upload) 1 else 0)
                dest.writeInt(if (challenge_webtoon_upload) 1 else 0)
                dest.writeInt(if (challenge_webtoon_like) 1 else 0)
                dest.writeInt(if (best_comment) 1 else 0)
                dest.writeInt(if (add_comment) 1 else 0)
        }

        /**
         * No file descriptors are written, so this returns 0.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NotificationSetting> = object : Parcelable.Creator<NotificationSetting> {
                        override fun createFromParcel(source: Parcel): NotificationSetting {
                                return NotificationSetting(source)
                        }

                        // Returns a null-filled array of the requested size for unmarshalling
                        // Parcelable arrays.
                        override fun newArray(size: Int): Array<NotificationSetting?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
