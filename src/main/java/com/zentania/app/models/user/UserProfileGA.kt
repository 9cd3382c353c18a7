package com.zentania.app.models.user

/**
 * Every field is a String defaulting to "0", so unset values read "0", never null or empty.
 */
data class UserProfileGA(
        var user_id: String = "0",                       //GA 유저 고유번호
        var login_state: String = "0",                 //로그인 상태
        var login_type: String = "0",                 //로그인 방식종류
        var user_state: String = "0",                   //고객 유형
        var year_birth: String = "0",
        var gender: String = "0"                        //성별
)
