package com.zentania.app.lib.api

import com.zentania.app.models.Device
import com.zentania.app.models.FCMToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * registerDevice and registerFCMToken return the raw ResponseBody, so no response model is parsed.
 * The order of the two annotations on topics has no effect.
 */
interface DeviceApi {
    // region 디바이스 ID 등록 API
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("device")
    fun registerDevice(@Body device: Device): Call<ResponseBody>
    // endregion

    // region FCM 토큰 등록 API
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("fcm/token")
    fun registerFCMToken(@Body fcmToken: FCMToken): Call<ResponseBody>
    // endregion

    // region FCM 토픽 가져오기
    @GET("fcm/topics")
    @Headers("Accept: application/vnd.btc.v2+json")
    fun topics(): Call<List<String>>
    // endregion
}
