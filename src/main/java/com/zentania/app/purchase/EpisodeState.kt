/*
 * Works out an episode's payment status and prices from an Episode, its Webtoon and the user's
 * optional Purchase and Rental. Each subclass computes its values once, at construction. It first
 * sets ownership flags, then discount flags, then picks a status with a priority `when`, and
 * finally sets shouldBePurchased from that status. The two priced variants differ only in status
 * priority and free_after handling. The current time is read only during construction, so an
 * instance keeps its status after a rental lapses.
 */
package com.zentania.app.purchase

import com.zentania.app.lib.DateUtils
import com.zentania.app.models.episode.Episode
import com.zentania.app.models.webtoon.Purchase
import com.zentania.app.models.webtoon.Rental
import com.zentania.app.models.webtoon.Webtoon

/**
 * The EpisodeInfo values are copied from episode once, so assigning a new episode later leaves
 * them unchanged.
 */
sealed class EpisodeState(var episode: Episode, val webtoon: Webtoon)
    : BulkItem, EpisodeInfo {
    override val id = episode.id
    override val name = episode.name
    override val thumbnail = episode.thumbnail
    override val number = episode.number
    override val ctime = episode.ctime
    override val recentUploaded = episode.recent_uploaded

    abstract val purchasePrice: Int
    abstract val rentalPrice: Int
    /**
     * Both are vars, so after construction they can differ from the starting values the subclasses
     * compute.
     */
    abstract var shouldBePurchased: Boolean
    abstract var notPurchased: Boolean

    class RentalEpisodeState(episode: Episode, webtoon: Webtoon,
                             val purchase: Purchase?,
                             rental: Rental?)
        : EpisodeState(episode, webtoon) {
        enum class RentalEpisodeStatus {
            Free,
            EventFree,
            OnDiscount,
            Locked,
            Purchased,
            Rented,
            RentalExpired
        }

        /**
         * True when there is no purchase or it is for another episode; with a null purchase the
         * left side is null, which never equals the id.
         */
        override var notPurchased: Boolean = purchase?.episode_id != episode.id

        private val purchased = purchase?.episode_id == episode.id

        /**
         * An active rental for this episode, meaning its expiry is later than the time read here.
         */
        private val rented = (rental?.episode_id == episode.id)
                && (rental?.expire_time != null && rental.expire_time > DateUtils.currentTimeStamp())

        /**
         * Ignores expiry; it only leads to RentalExpired because the status check tests rented
         * first.
         */
        private val hasRental = rental?.episode_id == episode.id

        /**
         * Example: default_price 10 and price 7 makes this true.
         */
        val onPurchaseDiscount: Boolean = episode.price < webtoon.default_price

        val onRentalDiscount = episode.rental_price < webtoon.default_rental_price

        val priceNote = episode.price_note

        /**
         * The first matching branch wins. Ownership beats free, and a discount outranks a lapsed
         * rental, so a discounted episode whose rental expired shows OnDiscount.
         */
        val status = when {
            purchased -> RentalEpisodeStatus.Purchased
            rented -> RentalEpisodeStatus.Rented
            episode.free -> RentalEpisodeStatus.Free
            episode.price == 0 -> RentalEpisodeStatus.EventFree
            (onPurchaseDiscount || onRentalDiscount) -> RentalEpisodeStatus.OnDiscount
            hasRental -> RentalEpisodeStatus.RentalExpired
            else -> RentalEpisodeStatus.Locked
        }

        /**
         * False when the webtoon's default rental price is 0.
         */
        val canRent = webtoon.default_rental_price != 0

        val rentalExpiredAt = rental?.expire_time

        override val purchasePrice = episode.price

        override val rentalPrice = episode.rental_price

        /**
         * True only for statuses the user still has to pay for: OnDiscount, RentalExpired and
         * Locked.
         */
        override var shouldBePurchased = when (status) {
            RentalEpisodeStatus.Free -> false
            RentalEpisodeStatus.EventFree -> false
            RentalEpisodeStatus.Purchased -> false
            RentalEpisodeStatus.Rented -> false
            RentalEpisodeStatus.OnDiscount -> true
            RentalEpisodeStatus.RentalExpired -> true
            RentalEpisodeStatus.Locked -> true
        }
    }

    class PurchaseEpisodeState(episode: Episode, webtoon: Webtoon,
                               val purchase: Purchase?,
                               rental: Rental?)
        : EpisodeState(episode, webtoon) {
        enum class PurchaseEpisodeStatus {
            Free,
            EventFree,
            OnDiscount,
            Locked,
            Purchased,
            Rented,
            RentalExpired
        }

        override var notPurchased: Boolean = purchase?.episode_id != episode.id

        private val purchased = purchase?.episode_id == episode.id

        private val rented = (rental?.episode_id == episode.id)
                && (rental?.expire_time != null && rental.expire_time > DateUtils.currentTimeStamp())

        private val hasRental = rental?.episode_id == episode.id

        val onPurchaseDiscount: Boolean = episode.price < webtoon.default_price

        val onRentalDiscount = episode.rental_price < webtoon.default_rental_price

        val priceNote = episode.price_note

        /**
         * Unlike the rental variant, episode.free is checked before ownership, and a free_after
         * time already past also yields Free. For example, a priced, unowned episode whose
         * free_after was an hour ago shows Free.
         */
        val status = when {
            episode.free -> PurchaseEpisodeStatus.Free
            purchased -> PurchaseEpisodeStatus.Purchased
            rented -> PurchaseEpisodeStatus.Rented
            episode.free_after != null
                    && episode.free_after < DateUtils.currentTimeStamp() -> PurchaseEpisodeStatus.Free
            episode.price == 0 -> PurchaseEpisodeStatus.EventFree
            (onPurchaseDiscount || onRentalDiscount) -> PurchaseEpisodeStatus.OnDiscount
            hasRental -> PurchaseEpisodeStatus.RentalExpired
            else -> PurchaseEpisodeStatus.Locked
        }

        val canRent = webtoon.default_rental_price != 0

        val rentalExpiredAt = rental?.expire_time

        val freeAfter = episode.free_after

        override val purchasePrice = episode.price

        override val rentalPrice = episode.rental_price

        /**
         * Same mapping as the rental variant, so an episode freed by free_after is not marked for
         * purchase.
         */
        override var shouldBePurchased = when (status) {
            PurchaseEpisodeStatus.Free -> false
            PurchaseEpisodeStatus.EventFree -> false
            PurchaseEpisodeStatus.Purchased -> false
            PurchaseEpisodeStatus.Rented -> false
            PurchaseEpisodeStatus.OnDiscount -> true
            PurchaseEpisodeStatus.RentalExpired -> true
            PurchaseEpisodeStatus.Locked -> true
        }
    }

    /**
     * Used when there is no purchase data: both prices are zero and neither flag is set.
     */
    class DefaultEpisodeState(episode: Episode, webtoon: Webtoon)
        : EpisodeState(episode, webtoon) {
        override val purchasePrice = 0
        override val rentalPrice = 0
        override var shouldBePurchased = false
        override var notPurchased = false
    }
}
