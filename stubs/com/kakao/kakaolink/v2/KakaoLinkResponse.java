// Stands in for the reply to a KakaoLink send.
package com.kakao.kakaolink.v2;

public class KakaoLinkResponse {
}
