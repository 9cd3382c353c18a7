/*
 * Adds the session's access token as a cookie when one is present, plus app version, device id and
 * platform headers, to every outgoing request.
 */
package com.zentania.app.lib.network

import com.zentania.app.lib.UserSession
import okhttp3.Interceptor
import okhttp3.Response

// 토큰을 모든 HTTP Request Header 에 넣어주기 위한 인터셉터 클래스
class HeaderInterceptor(
        val appVersion: String,
        val udid: String,
        private val currentUser: UserSession
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // header replaces any value of that name, and a null token leaves the request's own cookie
        // header untouched.
        currentUser.accessToken?.also { builder.header("cookie", it) }
        builder.header("X-App-Version", appVersion)
        builder.header("X-Device-Udid", udid)
        builder.header("X-Device-Platform", "Android")

        return chain.proceed(builder.build())
    }
}
