/*
 * Pairs a viewed webtoon with its view time, plus selection-state flags.
 */
package com.zentania.app.models.user

import com.zentania.app.models.webtoon.Webtoon

data class UserWebtoonLog(
    var id: Long,
    var viewed_time: Long,
    var webtoon: Webtoon,
    var isChecked: Boolean = false,
    var checkMode: Boolean = false
)
