/*
 * Holds a webtoon's detail response and turns its episodes, purchases and rentals into one
 * EpisodeState per episode, choosing the state kind from the webtoon's purchase_type.
 * recentlyViewedEpisodeItem builds on episodeItems to find the item for the newest viewed episode.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order for the
 * round trip through CREATOR to work.
 */
package com.zentania.app.models.webtoon

import android.os.Parcel
import android.os.Parcelable
import com.zentania.app.models.episode.Episode
import com.zentania.app.purchase.EpisodeState
import com.zentania.app.remote.model.NetworkResponseModel

data class WebtoonDetail(
    val webtoon: Webtoon,
    var favorite: Boolean,
    val episodes: List<Episode>,
    private val purchases: List<Purchase>,
    private val rentals: List<Rental>,
    val tickets: List<Ticket>,
    val waiting_webtoon_ticket_product: WaitingWebtoonTicketProduct?,
    val reward: Reward?,
    val viewed_episodes: List<ViewedEpisode>,
    val sponsorship_link: String?
) : Parcelable, NetworkResponseModel {

    /**
     * Reads fields in the same order that writeToParcel writes them; reordering either side
     * misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Webtoon::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(Episode),
        parcel.createTypedArrayList(Purchase),
        parcel.createTypedArrayList(Rental),
        parcel.createTypedArrayList(Ticket),
        parcel.readParcelable(WaitingWebtoonTicketProduct::class.java.classLoader),
        parcel.readParcelable(Reward::class.java.classLoader),
        parcel.createTypedArrayList(ViewedEpisode),
        parcel.readString()
    )

    // Item of the most recently viewed episode, searched from the end of the list
    fun recentlyViewedEpisodeItem(): EpisodeState? {
        // Picks the newest view by ctime; it is null when viewed_episodes is empty, which makes
        // the result null.
        val viewedEpisode = viewed_episodes.sortedByDescending { it.ctime }.firstOrNull()

        // The result is also null when that episode id has no item, for example when purchase_type
        // is unmatched and episodeItems is empty.
        return episodeItems().findLast { viewedEpisode != null && it.id == viewedEpisode.episode_id }
    }

    fun episodeItems(): List<EpisodeState> {
        val items = mutableListOf<EpisodeState>()
        for (episode in episodes) {
            webtoon.run {
                // Every episode gets the same state kind; an unrecognized purchase_type adds
                // nothing, leaving the list empty.
                when (purchase_type) {
                    "free" -> {
                        items.add(EpisodeState.DefaultEpisodeState(episode, this))
                    }

                    "pay" -> {
                        // Uses the first match by episode id; purchase or rental stays null when
                        // none matches.
                        val purchase = purchases.find { it.episode_id == episode.id }
                        val rental = rentals.find { it.episode_id == episode.id }

                        items.add(EpisodeState.RentalEpisodeState(episode, this, purchase, rental))
                    }

                    "preview" -> {
                        val purchase = purchases.find { it.episode_id == episode.id }
                        val rental = rentals.find { it.episode_id == episode.id }

                        items.add(EpisodeState.PurchaseEpisodeState(episode, this, purchase, rental))
                    }

                    else -> {}
                }
            }
        }

        return items
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(webtoon, flags)
        // Written as 1 or 0 so that the constructor's readByte() != 0 restores it.
        parcel.writeByte(if (favorite) 1 else 0)
        parcel.writeTypedList(episodes)
        parcel.writeTypedList(purchases)
        parcel.writeTypedList(rentals)
        parcel.writeTypedList(tickets)
        parcel.writeParcelable(waiting_webtoon_ticket_product, flags)
        parcel.writeParcelable(reward, flags)
        parcel.writeTypedList(viewed_episodes)
        parcel.writeString(sponsorship_link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebtoonDetail> {
        override fun createFromParcel(parcel: Parcel): WebtoonDetail {
            return WebtoonDetail(parcel)
        }

        override fun newArray(size: Int): Array<WebtoonDetail?> {
            return arrayOfNulls(size)
        }
    }
}
