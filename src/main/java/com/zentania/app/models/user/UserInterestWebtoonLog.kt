/*
 * Pairs a Webtoon with a push flag, a follow time and two flags that default to false.
 */
package com.zentania.app.models.user

import com.zentania.app.models.webtoon.Webtoon

data class UserInterestWebtoonLog(
    var id: Long,
    var push_status: Boolean,
    var followed_time: Long,
    var webtoon: Webtoon,
    var isChecked: Boolean = false,
    var checkMode: Boolean = false
)
