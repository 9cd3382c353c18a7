package com.zentania.app.lib.api

import com.zentania.app.models.sponsorship.Sponsorship
import com.zentania.app.models.sponsorship.SponsorshipMessage
import com.zentania.app.models.sponsorship.SponsorshipNotice
import com.zentania.app.models.sponsorship.SponsorshipNoticeEnvelope
import com.zentania.app.models.sponsorship.SponsorshipReply
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.sponsorship.SponsorshipsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path here starts with a slash, so Retrofit resolves it from the host root and drops any
 * path part of the base URL. The other interfaces use relative paths instead. The URL comments use
 * :param style, while the annotations use {param}. In sponsorships, the defaults page 1 and size
 * 10 apply only when a Kotlin caller omits them. blindMessage, unblindMessage, postReply and
 * removeReply return the updated Sponsorship, not a SimpleMessage. The id is the user in the path,
 * and sponsorshipId picks one message under that user.
 */
interface SponsorshipApi {
    // region 고래 응원 메시지
    // URL: /users/:id/sponsorship
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("/users/{id}/sponsorship")
    fun sponsorCoin(@Path("id") id: Long, @Body message: SponsorshipMessage): Call<SimpleMessage>
    // endregion

    // region 고래 응원 리스트
    // URL: /users/:id/sponsorship/sponsors?page=:page&size=:size
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("/users/{id}/sponsorship/sponsors")
    fun sponsorships(
        @Path("id") id: Long,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10
    ): Call<SponsorshipsResponse>
    // endregion

    // region 고래 응원 신청 안내 문구 가져오기
    // URL: /users/:id/sponsorship/notice
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("/users/{id}/sponsorship/notice")
    fun sponsorshipNotice(@Path("id") id: Long): Call<SponsorshipNotice>
    // endregion

    // region 고래 응원 신청 안내 문구 수정
    // URL: /users/:id/sponsorship/notice
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("/users/{id}/sponsorship/notice")
    fun postSponsorshipNotice(@Path("id") id: Long, @Body notice: SponsorshipNoticeEnvelope): Call<SimpleMessage>
    // endregion

    // region 고래 응원 신청 안내 문구 삭제
    // URL: /users/:id/sponsorship/notice
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("/users/{id}/sponsorship/notice")
    fun deleteNotice(@Path("id") id: Long): Call<SimpleMessage>
    // endregion

    // region 고래 응원 메시지 블라인드
    // URL: /users/:id/sponsorship/:sponsorshipId/blind
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("/users/{id}/sponsorship/{sponsorshipId}/blind")
    fun blindMessage(@Path("id") id: Long, @Path("sponsorshipId") sponsorshipId: Long): Call<Sponsorship>
    // endregion

    // region 고래 응원 메시지 블라인드 해제
    // URL: /users/:id/sponsorship/:sponsorshipId/unblind
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("/users/{id}/sponsorship/{sponsorshipId}/unblind")
    fun unblindMessage(@Path("id") id: Long, @Path("sponsorshipId") sponsorshipId: Long): Call<Sponsorship>
    // endregion

    // region 고래 응원 응원의 메시지 추가하기
    // URL: /users/:id/sponsorship/:sponsorshipId/reply
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("/users/{id}/sponsorship/{sponsorshipId}/reply")
    fun postReply(
        @Path("id") id: Long,
        @Path("sponsorshipId") sponsorshipId: Long,
        @Body reply: SponsorshipReply
    ): Call<Sponsorship>
    // endregion

    // region 고래 응원 응원의 메시지 삭제하기
    // URL: /users/:id/sponsorship/:sponsorshipId/reply
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("/users/{id}/sponsorship/{sponsorshipId}/reply")
    fun removeReply(@Path("id") id: Long, @Path("sponsorshipId") sponsorshipId: Long): Call<Sponsorship>
    // endregion
}
