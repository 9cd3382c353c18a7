// Stands in for the Kakao SDK error type.
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {
}
