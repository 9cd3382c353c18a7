// Stands in for Kakao SDK start-up: there is no Kakao service here, so nothing starts.
package com.kakao.auth;

public final class KakaoSDK {

    private KakaoSDK() {
    }

    public static void init(KakaoAdapter adapter) {
    }
}
