/*
 * Holds one episode's data and flattens it into an Android Parcel so it can be passed between
 * components. The secondary constructor reads the fields back in exactly the order that
 * writeToParcel writes them. CREATOR sends every framework rebuild through that constructor. Only
 * pick_count and pick can be changed after construction.
 */
package com.zentania.app.models.episode

import android.os.Parcel
import android.os.Parcelable

data class Episode(
    val id: Long,
    val name: String,
    val number: Int,
    val thumbnail: String,
    val free: Boolean,
    val price: Int,
    val rental_price: Int,
    val price_note: String,
    val free_after: Long?,
    val recent_uploaded: Boolean,
    var pick_count: Int,
    val comment_count: Int,
    var pick: Boolean,
    val disable_share_cut: Boolean,
    val disable_post_comment: Boolean,
    val writer_comment: String,
    val images: List<Image>,
    val bgm: String?,
    val ticket_use_available: Boolean,
	val show_interstitial: Boolean,
	val show_ad: Boolean,
    val ctime: Long
) : Parcelable {
	/**
	 * Reads each field with the same order and encoding that writeToParcel uses, so a field added
	 * or moved in one place must be matched in the other. Otherwise every later read takes the
	 * wrong bytes.
	 */
	constructor(parcel: Parcel) : this(
        parcel.readLong(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readByte() != 0.toByte(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readValue(Long::class.java.classLoader) as? Long,
		parcel.readByte() != 0.toByte(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte(),
		parcel.readString(),
		parcel.createTypedArrayList(Image.CREATOR),
		parcel.readString(),
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte(),
		parcel.readLong()
    ) {
    }

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(name)
		parcel.writeInt(number)
		parcel.writeString(thumbnail)
		// Each Boolean is stored as one byte, 1 for true and 0 for false, and the reader treats
		// any nonzero byte as true.
		parcel.writeByte(if (free) 1 else 0)
		parcel.writeInt(price)
		parcel.writeInt(rental_price)
		parcel.writeString(price_note)
		// writeValue stores a type tag ahead of the value, so a null free_after survives the round
		// trip. The reader casts the result with as? Long, which yields null for a null or
		// non-Long value.
		parcel.writeValue(free_after)
		parcel.writeByte(if (recent_uploaded) 1 else 0)
		parcel.writeInt(pick_count)
		parcel.writeInt(comment_count)
		parcel.writeByte(if (pick) 1 else 0)
		parcel.writeByte(if (disable_share_cut) 1 else 0)
		parcel.writeByte(if (disable_post_comment) 1 else 0)
		parcel.writeString(writer_comment)
		// Pairs with createTypedArrayList(Image.CREATOR) on the read side, so Image must stay
		// Parcelable with a matching CREATOR.
		parcel.writeTypedList(images)
		parcel.writeString(bgm)
		parcel.writeByte(if (ticket_use_available) 1 else 0)
		parcel.writeByte(if (show_interstitial) 1 else 0)
		parcel.writeByte(if (show_ad) 1 else 0)
		parcel.writeLong(ctime)
	}

	/**
	 * Returns 0 because none of the written fields are file descriptors that would need the
	 * special content flag.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Episode> {
		override fun createFromParcel(parcel: Parcel): Episode {
			return Episode(parcel)
		}

		/**
		 * Only allocates the array; the framework fills each slot through createFromParcel.
		 */
		override fun newArray(size: Int): Array<Episode?> {
			return arrayOfNulls(size)
		}
	}
}
