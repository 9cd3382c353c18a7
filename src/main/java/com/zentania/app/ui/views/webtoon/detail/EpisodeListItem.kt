/*
 * Wraps each episode state of a webtoon detail in a list row model that carries a display label, a
 * label color, a purchase flag and mutable viewed and bookmarked flags. The companion factories
 * are the entry point: they map each episode of a WebtoonDetail to FreeItem, PreviewItem or
 * PayingItem by its concrete EpisodeState subtype, and each episode of a ChallengeWebtoonDetail to
 * ChallengeItem. Each subclass computes its label and color once, at construction, from the
 * wrapped episode's status, prices and discount flags, so later changes to the episode are not
 * reflected in the item.
 */
package com.zentania.app.ui.views.webtoon.detail

import android.graphics.Color
import com.zentania.app.lib.timeRemaining
import com.zentania.app.lib.toFormatted
import com.zentania.app.models.challenge.ChallengeWebtoonDetail
import com.zentania.app.models.episode.ChallengeEpisodeItem
import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.purchase.EpisodeInfo
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.purchase.EpisodeState.DefaultEpisodeState
import com.zentania.app.purchase.EpisodeState.PurchaseEpisodeState
import com.zentania.app.purchase.EpisodeState.PurchaseEpisodeState.PurchaseEpisodeStatus
import com.zentania.app.purchase.EpisodeState.RentalEpisodeState
import com.zentania.app.purchase.EpisodeState.RentalEpisodeState.RentalEpisodeStatus

/**
 * viewed and bookmarked are var so the factory can set bookmarked after construction; every
 * subclass defaults both to false.
 */
sealed class EpisodeListItem (
        episodeItem: EpisodeInfo,
        var viewed: Boolean,
        var bookmarked: Boolean)
{
    class FreeItem(
            freeEpisode: DefaultEpisodeState,
            viewed: Boolean = false,
            bookmarked: Boolean = false
    ): EpisodeListItem(freeEpisode, viewed, bookmarked) {
        /**
         * A free episode's label is just its formatted creation time.
         */
        override val label: String? = freeEpisode.ctime.toFormatted()
        override val labelColor = Color.parseColor("#89000000")
        override val shouldBePurchased = false
        override val episodeItem: DefaultEpisodeState = freeEpisode
    }

    class ChallengeItem(
            challengeEpisode: ChallengeEpisodeItem,
            viewed: Boolean = false,
            bookmarked: Boolean = false
    ): EpisodeListItem(challengeEpisode, viewed, bookmarked) {
        override val episodeItem: ChallengeEpisodeItem = challengeEpisode
        /**
         * Takes ctime from the nested episode object, not from the challenge item itself.
         */
        override val label: String? = challengeEpisode.episode.ctime.toFormatted()
        override val labelColor = Color.parseColor("#89000000")
        override val shouldBePurchased = false
    }

    class PreviewItem(
            previewEpisode: PurchaseEpisodeState,
            viewed: Boolean = false,
            bookmarked: Boolean = false
    ): EpisodeListItem(previewEpisode, viewed, bookmarked) {

        /**
         * Used only by the Rented label below.
         */
        private val rentalRemaining = previewEpisode.rentalExpiredAt?.let { it.timeRemaining() }.toString()
        /**
         * With rental allowed there are four discount combinations: both discounted lists both
         * prices after the 할인중 prefix, one discounted shows only that price, neither shows both
         * prices unprefixed. For example canRent true, purchase discount only, purchasePrice 30
         * gives "할인중 - 소장 30코인".
         */
        private val priceText = if (previewEpisode.canRent) {
            if (previewEpisode.onPurchaseDiscount && previewEpisode.onRentalDiscount) "할인중 - 소장 ${previewEpisode.purchasePrice}코인, 대여 ${previewEpisode.rentalPrice}코인"
            else if (previewEpisode.onPurchaseDiscount && !previewEpisode.onRentalDiscount) "할인중 - 소장 ${previewEpisode.purchasePrice}코인"
            else if (!previewEpisode.onPurchaseDiscount && previewEpisode.onRentalDiscount) "할인중 - 대여 ${previewEpisode.rentalPrice}코인"
            else "소장 ${previewEpisode.purchasePrice}코인, 대여 ${previewEpisode.rentalPrice}코인"
        } else {
            // Without rental only the purchase price is shown, prefixed when it is discounted.
            if(previewEpisode.onPurchaseDiscount) "할인중 - 소장 ${previewEpisode.purchasePrice}코인"
            else "소장 ${previewEpisode.purchasePrice}코인"
        }

        /**
         * Set only when the episode still has to be bought and has a freeAfter time; it is public
         * and does not feed the label.
         */
        val freeAfterText = if (previewEpisode.shouldBePurchased)
            previewEpisode.freeAfter?.let { it.timeRemaining() + " 후 무료" }
            else null

        /**
         * The when is exhaustive over PurchaseEpisodeStatus; Locked gives a null label, which is
         * why label is nullable.
         */
        override val label = when (previewEpisode.status) {
            // Free prefers the freeAfter time and falls back to the creation time when freeAfter
            // is null.
            PurchaseEpisodeStatus.Free -> previewEpisode.freeAfter?.let { it.toFormatted() } ?:
                    previewEpisode.ctime.toFormatted()
            PurchaseEpisodeStatus.EventFree -> previewEpisode.priceNote
            PurchaseEpisodeStatus.Locked -> null
            PurchaseEpisodeStatus.OnDiscount -> priceText
            PurchaseEpisodeStatus.Purchased -> "소장 중"
            PurchaseEpisodeStatus.RentalExpired -> "대여 만료"
            // Rented embeds the remaining rental time computed above.
            PurchaseEpisodeStatus.Rented -> "대여 중 - $rentalRemaining 남음"
        }
        /**
         * Free and Locked share one color, EventFree and OnDiscount another, Purchased and Rented
         * a third, and RentalExpired has its own.
         */
        override val labelColor = when (previewEpisode.status) {
            PurchaseEpisodeStatus.Free -> Color.parseColor("#89000000")
            PurchaseEpisodeStatus.EventFree -> Color.parseColor("#ff4081")
            PurchaseEpisodeStatus.OnDiscount -> Color.parseColor("#ff4081")
            PurchaseEpisodeStatus.Locked -> Color.parseColor("#89000000")
            PurchaseEpisodeStatus.Purchased -> Color.parseColor("#aa00ff")
            PurchaseEpisodeStatus.RentalExpired -> Color.parseColor("#c79400")
            PurchaseEpisodeStatus.Rented -> Color.parseColor("#aa00ff")
        }
        /**
         * Forwarded from the episode state rather than derived from status.
         */
        override val shouldBePurchased = previewEpisode.shouldBePurchased
        override val episodeItem: EpisodeState = previewEpisode
    }

    /**
     * Mirrors PreviewItem over RentalEpisodeStatus, except that Free always shows the creation
     * time, Locked shows the creation time instead of null, and there is no free-after text.
     */
    class PayingItem(
            payingEpisode: RentalEpisodeState,
            viewed: Boolean = false,
            bookmarked: Boolean = false
    ): EpisodeListItem(payingEpisode, viewed, bookmarked) {

        private val rentalRemaining = payingEpisode.rentalExpiredAt?.let { it.timeRemaining() }.toString()

        /**
         * Same text rules as PreviewItem.priceText.
         */
        private val discountText = if (payingEpisode.canRent) {
            if (payingEpisode.onPurchaseDiscount && payingEpisode.onRentalDiscount) "할인중 - 소장 ${payingEpisode.purchasePrice}코인, 대여 ${payingEpisode.rentalPrice}코인"
            else if (payingEpisode.onPurchaseDiscount && !payingEpisode.onRentalDiscount) "할인중 - 소장 ${payingEpisode.purchasePrice}코인"
            else if (!payingEpisode.onPurchaseDiscount && payingEpisode.onRentalDiscount) "할인중 - 대여 ${payingEpisode.rentalPrice}코인"
            else "소장 ${payingEpisode.purchasePrice}코인, 대여 ${payingEpisode.rentalPrice}코인"
        } else {
            if(payingEpisode.onPurchaseDiscount) "할인중 - 소장 ${payingEpisode.purchasePrice}코인"
            else "소장 ${payingEpisode.purchasePrice}코인"
        }

        override val label = when (payingEpisode.status) {
            RentalEpisodeStatus.Free -> payingEpisode.ctime.toFormatted()
            RentalEpisodeStatus.EventFree -> payingEpisode.priceNote
            RentalEpisodeStatus.Locked -> payingEpisode.ctime.toFormatted()
            RentalEpisodeStatus.OnDiscount -> discountText
            RentalEpisodeStatus.Purchased -> "소장 중"
            RentalEpisodeStatus.RentalExpired -> "대여 만료"
            RentalEpisodeStatus.Rented -> "대여 중 - $rentalRemaining 남음"
        }
        override val labelColor = when (payingEpisode.status) {
            RentalEpisodeStatus.Free -> Color.parseColor("#89000000")
            RentalEpisodeStatus.EventFree -> Color.parseColor("#ff4081")
            RentalEpisodeStatus.Locked -> Color.parseColor("#89000000")
            RentalEpisodeStatus.OnDiscount -> Color.parseColor("#ff4081")
            RentalEpisodeStatus.Purchased -> Color.parseColor("#aa00ff")
            RentalEpisodeStatus.Rented -> Color.parseColor("#aa00ff")
            RentalEpisodeStatus.RentalExpired -> Color.parseColor("#c79400")
        }
        override val shouldBePurchased = payingEpisode.shouldBePurchased
        override val episodeItem: EpisodeState = payingEpisode

    }

    /**
     * Each subclass overrides these with a narrower or computed value.
     */
    abstract val episodeItem: EpisodeInfo
    abstract val label: String?
    abstract val labelColor: Int
    abstract val shouldBePurchased: Boolean

    /**
     * These initializers read the constructor parameter, which shadows the abstract property, so
     * they run safely in the base constructor before the subclass overrides are assigned.
     */
    val id = episodeItem.id
    val name = episodeItem.name
    val thumbnail = episodeItem.thumbnail
    val number = episodeItem.number
    val recentUploaded = episodeItem.recentUploaded

    // Factories
    companion object {
        /**
         * Output order follows episodeItems().
         */
        fun create(webtoonDetail: WebtoonDetail): List<EpisodeListItem> {
            val viewedEpisodes = webtoonDetail.viewed_episodes
            val recentlyViewedEpisodeItem = webtoonDetail.recentlyViewedEpisodeItem()

            return webtoonDetail.episodeItems().map {
                // Viewed when any viewed_episodes entry has a matching episode_id.
                val viewed = viewedEpisodes.any { ve -> ve.episode_id == it.id }
                // Only the episode whose id equals the recently viewed item is bookmarked; when
                // there is none, no item is.
                val bookmarked = recentlyViewedEpisodeItem != null && it.id == recentlyViewedEpisodeItem!!.id

                // Used as an expression without an else, so the branches must cover every subtype
                // of the element type. bookmarked is applied afterwards because the constructors
                // are given only viewed.
                when (it) {
                    is DefaultEpisodeState -> FreeItem(it, viewed)
                    is PurchaseEpisodeState -> PreviewItem(it, viewed)
                    is RentalEpisodeState -> PayingItem(it, viewed)
                }.apply { this.bookmarked = bookmarked }
            }
        }

        fun create(webtoonDetail: ChallengeWebtoonDetail): List<EpisodeListItem> {
            // Challenge items always start with viewed and bookmarked false.
            return webtoonDetail.episodeItems().map { ChallengeItem(it) }
        }
    }
}
