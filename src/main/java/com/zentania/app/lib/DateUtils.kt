/*
 * Formats millisecond epoch timestamps as Korean date strings and relative-time phrases, and
 * checks whether a timestamp's day falls inside an event window. Each helper is a Long extension.
 * The two relative helpers measure against currentTimeStamp, and the DateUtils object forwards to
 * them.
 */
package com.zentania.app.lib

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Long.toDate() = Date(this)

fun Long.toFormatted(): String = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.KOREA).format(toDate())

fun Long.timeAgo(): String {

    val fromDate = currentTimeStamp()
    val toDate = this
    val seconds = (fromDate - toDate) / 1000 // ms to sec
    val minutes = seconds / 60
    val time: String

    // The ranges overlap at their ends, so the first match wins: 1 minute reads as 방금 and 60
    // minutes as 60분 전, while 90 minutes gives 1시간 전 through integer division.
    if (minutes in 0..1) {
        time = "방금"
    } else if (minutes in 1..60) {
        time = minutes.toString() + "분 전"
    } else if (minutes in 60..1440) {
        time = (minutes / 60).toString() + "시간 전"
    } else if (minutes in 1440..(1440 * 30)) {
        time = (minutes / 60 / 24).toString() + "일 전"
    } else if (minutes in (1440 * 30)..(1440 * 30 * 12)) {
        time = (minutes / 60 / 24 / 30).toString() + "개월 전"
    } else {
        time = (minutes / 60 / 24 / 30 / 12).toString() + "년 전"
    }

    return time
}

fun Long.timeRemaining(): String {

    val fromDate = currentTimeStamp()
    val toDate = this
    // Measured toward a future timestamp, e.g. 150 minutes ahead gives 2시간, and exactly 1440
    // minutes gives 24시간 because that range includes its end.
    val seconds = (toDate - fromDate) / 1000 // ms to sec
    val minutes = seconds / 60
    val time: String

    if (minutes in 0..1) {
        time = "1분 미만"
    } else if (minutes in 1..60) {
        time = minutes.toString() + "분"
    } else if (minutes in 60..(24 * 60)) {
        time = (minutes / 60).toString() + "시간"
    } else {
        time = (minutes / 60 / 24).toString() + "일"
    }

    return time
}

fun Long.timeString() = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(Date(this))

fun Long.timeToKorean() = SimpleDateFormat("yyyy년 MM월 dd일 HH시", Locale.KOREA).format(Date(this))

fun Long.dayToKorean() = SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA).format(Date(this))

fun currentTimeStamp(): Long {
    // The Korea locale does not change the epoch milliseconds returned.
    val calendar = Calendar.getInstance(Locale.KOREA)
    return calendar.timeInMillis
}

fun Long.isEventTime(start: String, end: String): Boolean {
    try {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        val eventStart = Calendar.getInstance(Locale.US)
        val eventEnd = Calendar.getInstance(Locale.US)
        val today = Calendar.getInstance(Locale.US)

        eventStart.time = sdf.parse(start)
        eventEnd.time = sdf.parse(end)
        // Formatting and reparsing through yyyyMMdd drops the time of day, so the dates are
        // compared as calendar days in the default time zone.
        today.time = sdf.parse(sdf.format(Date(this)))

        // The start day is included and the end day is not, so a start and end one day apart
        // accept only the start day.
        return eventStart <= today && eventEnd > today
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    // An unparseable start or end string is printed as a stack trace and counts as outside the
    // event.
    return false
}

/**
 * The helpers above for callers that pass the time as an argument.
 */
object DateUtils {
    fun toFormatted(time: Long) = time.toFormatted()
    fun timeAgo(time: Long) = time.timeAgo()
    fun timeRemaining(time: Long) = time.timeRemaining()
    fun timeString(time: Long) = time.timeString()
    fun timeToKorean(time: Long) = time.timeToKorean()
    fun dayToKorean(time: Long) = time.dayToKorean()
    fun currentTimeStamp() = com.zentania.app.lib.currentTimeStamp()
}
