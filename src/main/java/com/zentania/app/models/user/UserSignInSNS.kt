/*
 * Holds SNS sign-in fields, where every default is empty or zero.
 */
package com.zentania.app.models.user

data class UserSignInSNS(
        var login_type: String = "",        // email or facebook or kakao
        var sns_email: String = "",
        var sns_id: Long = 0,
        var sns_token: String = ""
) {
    /**
     * login_type is a plain String, separate from these constants.
     */
    enum class LoginType {
        EMAIL,
        KAKAO_TALK,
        FACEBOOK
    }
}
