package com.zentania.app.util

import android.content.Context
import com.kakao.auth.KakaoAdapter

/**
 * The app's adapter handed to KakaoSDK.init at start-up.
 */
class KakaoSDKAdapter(context: Context) : KakaoAdapter()
