/*
 * Records one followed webtoon with its push setting and follow time; isChecked and checkMode
 * default to false.
 */
package com.zentania.app.models.user

import com.zentania.app.models.webtoon.InterestWebtoon

data class InterestWebtoonLog (
    var id: Long,
    var push_status: Boolean,
    var followed_time: Long,
    var webtoon: InterestWebtoon,
    var isChecked: Boolean = false,
    var checkMode: Boolean = false
)
