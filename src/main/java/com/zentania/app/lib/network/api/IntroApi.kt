/*
 * Exposes the intro notice request by returning the injected service's LiveData directly, so
 * callers observe it to get the ApiResponse result.
 */
package com.zentania.app.lib.network.api

import android.arch.lifecycle.LiveData
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.remote.model.intro.IntroNoticeResponse

class IntroApi constructor(
    private val service: com.zentania.app.lib.api.IntroApi
) {
    fun fetchIntroNotice(): LiveData<ApiResponse<IntroNoticeResponse>> = service.fetchIntroNotice()
}
