/*
 * Builds the purchase and rental offers for one episode of a webtoon, using the webtoon's detail.
 * The init block computes every offer once. The single purchase always exists, while bulk
 * purchase, single rental, bulk rental and ticket rental stay null unless their conditions hold.
 * Only the episode and the detail go into a Parcel, and the init block rebuilds the offers when
 * the object is read back.
 */
package com.zentania.app.ui.dialog

import android.os.Parcel
import android.os.Parcelable

import com.zentania.app.models.episode.Episode
import com.zentania.app.models.webtoon.BulkPurchaseOption
import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.purchase.BulkPurchase
import com.zentania.app.purchase.BulkRental
import com.zentania.app.purchase.SinglePurchase
import com.zentania.app.purchase.SingleRental
import com.zentania.app.purchase.TicketRental

import java.io.InvalidObjectException

data class PurchaseData(
    private val episode: Episode,
    private val webtoonDetail: WebtoonDetail
) : Parcelable {
    val selectedEpisodeName = episode.name
    /**
     * Rental is offered only when the default rental price is above zero, and zero turns off all
     * three rental offers.
     */
    val hasRentalOption = webtoonDetail.webtoon.default_rental_price > 0
    val singlePurchase: SinglePurchase
    val bulkPurchase: BulkPurchase?
    val ticketRental: TicketRental?
    val singleRental: SingleRental?
    val bulkRental: BulkRental?

    init {
        val option = BulkPurchaseOption(webtoonDetail)
        val ticketAvailable = episode.ticket_use_available
        val purchaseTargets = webtoonDetail.episodeItems()
            .filter { it.shouldBePurchased }
        // The selected episode must be among episodeItems(), or construction throws
        // InvalidObjectException, including when the object is restored from a Parcel.
        val episodeState = webtoonDetail.episodeItems()
            .find { it.id == episode.id }
            ?: throw InvalidObjectException("ASDF")

        singlePurchase = SinglePurchase(
            episodeState.id,
            episodeState.purchasePrice,
            webtoonDetail.webtoon.default_price
        )

        // A bulk offer needs more than one episode to buy, so with exactly one target only the
        // single offer is built.
        bulkPurchase = when (purchaseTargets.count() > 1) {
            true -> BulkPurchase(
                purchaseTargets.map { it.id },
                option.purchasePrice,
                option
            )
            false -> null
        }

        singleRental = when (hasRentalOption) {
            true -> SingleRental(
                episodeState.id,
                webtoonDetail.webtoon.default_rental_day,
                episodeState.rentalPrice,
                webtoonDetail.webtoon.default_rental_price
            )
            false -> null
        }

        bulkRental = when {
            // Bulk purchase takes its price from the option, but this price is the sum of each
            // target's rentalPrice, so three targets at 2 each give 6.
            hasRentalOption && purchaseTargets.count() > 1 -> BulkRental(
                purchaseTargets.map { it.id },
                purchaseTargets.sumBy { it.rentalPrice },
                option
            )
            else -> null
        }

        ticketRental = when {
            hasRentalOption && webtoonDetail.tickets.isNotEmpty() -> TicketRental(
                episodeState.id,
                webtoonDetail.webtoon.id,
                webtoonDetail.tickets.map { it.id },
                ticketAvailable
            )
            else -> null
        }
    }

    /**
     * Reads the values in the order writeToParcel writes them: the episode first, then the detail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Episode::class.java.classLoader),
        parcel.readParcelable(WebtoonDetail::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(episode, flags)
        parcel.writeParcelable(webtoonDetail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseData> {
        override fun createFromParcel(parcel: Parcel) = PurchaseData(parcel)

        override fun newArray(size: Int): Array<PurchaseData?> = arrayOfNulls(size)
    }
}
