/*
 * Wraps SponsorshipApi calls for listing sponsorships, managing a notice, sending coins and
 * moderating messages and replies. Every method uses an expression body that passes the call
 * object and onResult to the shared async helper. Each therefore returns whatever that helper
 * returns, and the ApiResponse reaches the caller through onResult.
 */
package com.zentania.app.lib.network.api

import com.zentania.app.lib.api.SponsorshipApi
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.view.async
import com.zentania.app.models.sponsorship.Sponsorship
import com.zentania.app.models.sponsorship.SponsorshipMessage
import com.zentania.app.models.sponsorship.SponsorshipNotice
import com.zentania.app.models.sponsorship.SponsorshipNoticeEnvelope
import com.zentania.app.models.sponsorship.SponsorshipReply
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.sponsorship.SponsorshipsResponse

class SponsorshipRepository(private val service: SponsorshipApi) {
  /**
   * id is the first argument to every call here. Depending on the endpoint, it is paired with a
   * page number, a notice body, a message, or a message or reply id.
   */
  fun fetchSponsorships(
      id: Long,
      page: Int,
      onResult: (ApiResponse<SponsorshipsResponse>) -> Unit
  ) = async(service.sponsorships(id, page), onResult)

  fun fetchSponsorshipNotice(
      id: Long,
      onResult: (ApiResponse<SponsorshipNotice>) -> Unit
  ) = async(service.sponsorshipNotice(id), onResult)

  fun postSponsorshipNotice(
      id: Long,
      notice: SponsorshipNoticeEnvelope,
      onResult: (ApiResponse<SimpleMessage>) -> Unit
  ) = async(service.postSponsorshipNotice(id, notice), onResult)

  /**
   * Only the id is sent, because deletion needs no notice body, unlike postSponsorshipNotice.
   */
  fun deleteSponsorshipNotice(
      id: Long,
      onResult: (ApiResponse<SimpleMessage>) -> Unit
  ) = async(service.deleteNotice(id), onResult)

  /**
   * The notice and coin calls yield a SimpleMessage, whereas the moderation and reply calls below
   * yield a Sponsorship.
   */
  fun sponsorCoin(id: Long,
                  sponsorshipMessage: SponsorshipMessage,
                  onResult: (ApiResponse<SimpleMessage>) -> Unit) =
      async(service.sponsorCoin(id, sponsorshipMessage), onResult)

  // 스폰서십 블라인드
  fun blindMessage(
      id: Long,
      messageId: Long,
      onResult: (ApiResponse<Sponsorship>) -> Unit) = async(service.blindMessage(id, messageId), onResult)

  // 스폰서십 블라인드 해제
  fun unblindMessage(
      id: Long,
      messageId: Long,
      onResult: (ApiResponse<Sponsorship>) -> Unit) = async(service.unblindMessage(id, messageId), onResult)

  // 스폰서십 답장 삭제
  fun removeReply(
      id: Long,
      replyId: Long,
      onResult: (ApiResponse<Sponsorship>) -> Unit) = async(service.removeReply(id, replyId), onResult)

  // 스폰서십 답장 작성
  fun postReply(
      id: Long,
      messageId: Long,
      reply: SponsorshipReply,
      onResult: (ApiResponse<Sponsorship>) -> Unit) = async(service.postReply(id, messageId, reply), onResult)
}
