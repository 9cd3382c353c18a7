/*
 * Maps the current weekday to a Monday-based index from 0 to 6, gives tomorrow's index, the
 * current hour, and turns an index back into a Korean weekday name.
 */
package com.zentania.app.util

import java.util.Calendar

object CalendarDayUtil {
    fun getDayPosition(): Int {
        val calendar = Calendar.getInstance()
        // Monday falls through to the default 0.
        var pos = 0
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> pos = 6
            Calendar.TUESDAY -> pos = 1
            Calendar.WEDNESDAY -> pos = 2
            Calendar.THURSDAY -> pos = 3
            Calendar.FRIDAY -> pos = 4
            Calendar.SATURDAY -> pos = 5
        }
        return pos
    }

    fun getNextDayPosition(): Int {
        val calendar = Calendar.getInstance()
        // Monday falls through to the default 1; Sunday wraps around to Monday's index 0.
        var pos = 1
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> pos = 0
            Calendar.TUESDAY -> pos = 2
            Calendar.WEDNESDAY -> pos = 3
            Calendar.THURSDAY -> pos = 4
            Calendar.FRIDAY -> pos = 5
            Calendar.SATURDAY -> pos = 6
        }
        return pos
    }

    fun getDayOfHour(): Int {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Indexes 0 to 5 give Monday to Saturday; any other value gives Sunday.
     */
    fun getDayByPosition(pos: Int): String {
        var day = ""
        when (pos) {
            0 -> day = "월요일"
            1 -> day = "화요일"
            2 -> day = "수요일"
            3 -> day = "목요일"
            4 -> day = "금요일"
            5 -> day = "토요일"
            else -> day = "일요일"
        }

        return day
    }
}
