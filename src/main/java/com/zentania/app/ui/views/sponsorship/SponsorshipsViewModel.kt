/*
 * Exposes the sponsorship screen's server operations as LiveData that the UI observes. Each action
 * method calls one repository operation and, when the result arrives, posts the success body to
 * that operation's own LiveData. Every failure goes to the single shared toastMessage instead.
 * Blind and unblind share one result stream, and the wallet is read through a LiveData returned by
 * the user repository rather than through a callback.
 */
package com.zentania.app.ui.views.sponsorship

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.SponsorshipRepository
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.sponsorship.Sponsorship
import com.zentania.app.models.sponsorship.SponsorshipMessage
import com.zentania.app.models.sponsorship.SponsorshipNotice
import com.zentania.app.models.sponsorship.SponsorshipNoticeEnvelope
import com.zentania.app.models.sponsorship.SponsorshipReply
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.sponsorship.SponsorshipsResponse

/**
 * The sponsorship repository backs every operation except the wallet, which is the only use of the
 * user repository.
 */
class SponsorshipsViewModel(private val client: SponsorshipRepository,
                            private val userClient: UserRepository) : ViewModel() {
    /**
     * Results are set with postValue, so repository callbacks may deliver from any thread. If
     * several values are posted before the main thread runs, observers may see only the last one.
     */
    val sponsorships: MutableLiveData<SponsorshipsResponse> = MutableLiveData()
    val notice: MutableLiveData<SponsorshipNotice> = MutableLiveData()
    val postNotice: MutableLiveData<SimpleMessage> = MutableLiveData()
    val deleteNotice: MutableLiveData<SimpleMessage> = MutableLiveData()

    val sponsorCoinLiveData: MutableLiveData<SimpleMessage> = MutableLiveData()

    val userWalletLiveData: MutableLiveData<Wallet> = MutableLiveData()

    val blindMessageLiveData: MutableLiveData<Sponsorship> = MutableLiveData()
    val removeReplyLiveData: MutableLiveData<Sponsorship> = MutableLiveData()
    val postReplyLiveData: MutableLiveData<Sponsorship> = MutableLiveData()

    /**
     * Receives the error message of whichever call fails, so an observer cannot tell from this
     * stream which request it belongs to.
     */
    val toastMessage: MutableLiveData<String> = MutableLiveData()

    fun fetchSponsorships(webtoonId: Long, page: Int) {
        client.fetchSponsorships(webtoonId, page) {
            when (it) {
                is ApiResponse.Success -> sponsorships.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun fetchSponsorshipNotice(webtoonId: Long) {
        client.fetchSponsorshipNotice(webtoonId) {
            when (it) {
                is ApiResponse.Success -> notice.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    /**
     * The parameter named notice shadows the notice property here, so the envelope being sent is
     * what reaches the repository.
     */
    fun postSponsorshipNotice(webtoonId: Long, notice: SponsorshipNoticeEnvelope) {
        client.postSponsorshipNotice(webtoonId, notice) {
            when (it) {
                is ApiResponse.Success -> postNotice.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun deleteSponsorShipNotice(webtoonId: Long) {
        client.deleteSponsorshipNotice(webtoonId) {
            when (it) {
                is ApiResponse.Success -> deleteNotice.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    /**
     * The coin sponsorship result goes to its own LiveData, so the UI can react to it separately
     * from list refreshes.
     */
    fun sponsorCoin(webtoonId: Long, sponsorshipMessage: SponsorshipMessage) {
        client.sponsorCoin(webtoonId, sponsorshipMessage) {
            when (it) {
                is ApiResponse.Success -> sponsorCoinLiveData.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun userWallet() {
        // observeForever has no lifecycle owner and must be called on the main thread. The
        // observer stays attached to the returned LiveData and handles every value it emits, not
        // only the first.
        userClient.wallet().observeForever { response ->
            when (response) {
                is ApiResponse.Success -> userWalletLiveData.postValue(response.body)
                is ApiResponse.Failure -> toastMessage.postValue(response.errorMessage)
            }
        }
    }

    /**
     * Blind and unblind both post to blindMessageLiveData, so an observer gets the updated
     * Sponsorship either way and has to read its state to know which action happened.
     */
    fun blindSponsorship(webtoonId: Long, sponsorshipId: Long) {
        client.blindMessage(webtoonId, sponsorshipId) {
            when (it) {
                is ApiResponse.Success -> blindMessageLiveData.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun unblindSponsorship(webtoonId: Long, sponsorshipId: Long) {
        client.unblindMessage(webtoonId, sponsorshipId) {
            when (it) {
                is ApiResponse.Success -> blindMessageLiveData.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    /**
     * Reply removal and reply posting report to separate LiveData, even though both carry the
     * updated Sponsorship.
     */
    fun removeReply(webtoonId: Long, sponsorshipId: Long) {
        client.removeReply(webtoonId, sponsorshipId) {
            when (it) {
                is ApiResponse.Success -> removeReplyLiveData.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }

    fun postReply(webtoonId: Long, sponsorshipId: Long, sponsorshipReply: SponsorshipReply) {
        client.postReply(webtoonId, sponsorshipId, sponsorshipReply) {
            when (it) {
                is ApiResponse.Success -> postReplyLiveData.postValue(it.body)
                is ApiResponse.Failure -> toastMessage.postValue(it.errorMessage)
            }
        }
    }
}
