// Stands in for the Kakao SDK's app adapter type that KakaoSDK.init takes.
package com.kakao.auth;

public abstract class KakaoAdapter {
}
