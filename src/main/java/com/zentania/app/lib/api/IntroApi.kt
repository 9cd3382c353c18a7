/*
 * Fetches the intro notice JSON with one GET, and unlike the other interfaces here it sets no
 * versioned Accept header.
 */
package com.zentania.app.lib.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.remote.model.intro.IntroNoticeResponse
import retrofit2.http.GET

interface IntroApi {
    // region 인트로 공지
    @GET("android.json")
    fun fetchIntroNotice(): LiveData<ApiResponse<IntroNoticeResponse>>
    // endregion
}
