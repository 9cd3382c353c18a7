package com.zentania.app.lib.api

import com.zentania.app.models.log.EventLog
import com.zentania.app.models.log.PurchaseLog
import com.zentania.app.models.log.ViewLog
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * None of these calls sets the v2 Accept header. Each returns the raw ResponseBody, so the reply
 * is not parsed. rental reuses the PurchaseLog body that purchase sends.
 */
interface LogApi {

    // region 페이지 뷰 로그
    @POST("views/webtoon")
    fun view(@Body viewLog: ViewLog): Call<ResponseBody>
    // endregion

    // region 베스트 픽 버튼 클릭 로그
    @POST("events/pick")
    fun pick(@Body eventLog: EventLog): Call<ResponseBody>
    // endregion

    // region 응원 댓글 작성 버튼 클릭 로그
    @POST("events/reply")
    fun reply(@Body eventLog: EventLog): Call<ResponseBody>
    // endregion

    // region 구매 로그
    @POST("purchases/webtoon")
    fun purchase(@Body purchaseLog: PurchaseLog): Call<ResponseBody>
    // endregion

    // region 대여 로그
    @POST("rentals/webtoon")
    fun rental(@Body purchaseLog: PurchaseLog): Call<ResponseBody>
    // endregion
}
