/*
 * Stateless string helpers. They check password strength, email shape and non-empty search text,
 * convert between Korean weekday names and indices 0–6 with Monday as 0, and strip invisible or
 * unassigned Unicode code points.
 */
package com.zentania.app.util

import java.util.regex.Matcher
import java.util.regex.Pattern

object Validator {

    /**
     * Regex matches() must cover the whole string, hence .* on both sides. Only lowercase ASCII
     * letters count, so "ABC123" fails.
     */
    fun isContainsCharacter(s: String): Boolean = s.matches(".*[a-z].*".toRegex())
    fun isContainsNumber(s: String): Boolean = s.matches(".*\\d+.*".toRegex())
    fun isValidatMinLength(s: String, minLength: Int): Boolean = s.length >= minLength
    /**
     * Needs a lowercase letter, a digit and at least 6 UTF-16 units: "abc123" passes, "abcdef"
     * fails.
     */
    fun isPasswordValid(s: String): Boolean = isContainsCharacter(s) && isContainsNumber(s) && isValidatMinLength(s, 6)
    fun isEmailValid(email: String): Boolean {
        val expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val pattern: Pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(email)
        return matcher.matches()
    }

    fun isSearchStringValid(query: String): Boolean {
        if (query == "") return false

        query.let {
            if (it.isEmpty()) return false
        }

        return true
    }

    /**
     * A null list gives an empty list. Unknown names map to 0 like Monday, so ["화", "x"] becomes
     * [1, 0].
     */
    fun getWeekSections(numbers: List<String>?): List<Int> {
        return mutableListOf<Int>().apply {
            numbers?.forEach {
                add(getWeekPosition(it))
            }
        }
    }

    fun getWeekPosition(name: String): Int = when (name) {
        "월" -> 0
        "화" -> 1
        "수" -> 2
        "목" -> 3
        "금" -> 4
        "토" -> 5
        "일" -> 6
        else -> 0
    }

    fun clearUnicode(input: String?): String? {
        if (input == null) {
            return null
        } else {
            val sb  = StringBuilder(input.length)

            var offset = 0
            while (offset < input.length) {
                val codePoint = input.codePointAt(offset)
                offset += Character.charCount(codePoint)

                val type = Character.getType(codePoint)

                when(type) {
                    Character.UNASSIGNED.toInt(),
                    Character.CONTROL.toInt(),
                    Character.FORMAT.toInt(),
                    Character.PRIVATE_USE.toInt(),
                    Character.SURROGATE.toInt() -> {}

                    else -> { sb.append(Character.toChars(codePoint)) }
                }
            }

            return sb.toString()
        }
    }

    /**
     * Reverse of getWeekPosition, returning full day labels; values outside 0–6 give null rather
     * than a default.
     */
    fun getWeekName(day: Int): String? = when (day) {
        0 -> "월요일"
        1 -> "화요일"
        2 -> "수요일"
        3 -> "목요일"
        4 -> "금요일"
        5 -> "토요일"
        6 -> "일요일"
        else -> null
    }


}
