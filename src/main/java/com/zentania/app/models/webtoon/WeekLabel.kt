/*
 * Holds a nullable title, today and nextDay flags that default to false, and a time.
 */
package com.zentania.app.models.webtoon

data class WeekLabel(
    var title: String?,
    var today: Boolean = false,
    var nextDay: Boolean = false,
    var time: Int
)
