/*
 * Sends device registration, the FCM token and a topics request through the injected service,
 * using Retrofit enqueue with nested Callback classes. The two registration calls give nothing
 * back to the caller and only log the outcome through Timber. The topics request turns its outcome
 * into an ApiResponse for the caller's onResult.
 */
package com.zentania.app.lib.network.api

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.ApiResponse.Companion.of
import com.zentania.app.lib.network.ApiResponse.Failure
import com.zentania.app.models.FCMToken
import com.zentania.app.util.DeviceInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DeviceApi constructor(
    private val service: com.zentania.app.lib.api.DeviceApi,
    private val deviceUtil: DeviceInfo
) {
    fun registerDevice(){
        service.registerDevice(deviceUtil.device).enqueue(RegisterDeviceCallback())
    }

    fun registerFCMToken(token: String){
        service.registerFCMToken(FCMToken(token)).enqueue(RegisterFcmTokenCallback())
    }

    fun registerTopics(onResult: (ApiResponse<List<String>>) -> Unit){
        service.topics().enqueue(RegisterTopicsCallback(onResult))
    }

    class RegisterTopicsCallback(private val onResult: (ApiResponse<List<String>>) -> Unit) : Callback<List<String>> {

        override fun onFailure(call: Call<List<String>>?, t: Throwable?) {
            // A failure becomes ApiResponse.Failure, but if Retrofit passes a null throwable,
            // onResult is not called at all.
            t?.let { onResult(Failure(it)) }
        }

        override fun onResponse(call: Call<List<String>>?, response: Response<List<String>>?) {
            // Any non-null Response, including one with an HTTP error status, is handed to
            // ApiResponse.of for conversion.
            response?.let { onResult(of { it }) }
        }

    }

    class RegisterDeviceCallback : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            // Only logs the result; a null body is logged as the text "null", and nothing reaches
            // the caller.
            Timber.d(response?.body().toString())
        }

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            Timber.d(t)
        }
    }

    class RegisterFcmTokenCallback : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            Timber.d(response?.body().toString())
        }

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            Timber.d(t)
        }
    }
}
