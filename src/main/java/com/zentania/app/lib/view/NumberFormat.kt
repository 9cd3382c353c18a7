/*
 * Formats with locale grouping, Korea by default: 1234567 becomes "1,234,567".
 */
package com.zentania.app.lib.view

import java.text.NumberFormat
import java.util.Locale

fun Int.withDelimiter(locale: Locale = Locale.KOREA): String =
        NumberFormat.getInstance(locale).format(this)
