/*
 * Treats null and whitespace-only text as empty, and returns the default instead of throwing.
 * toInt keeps an optional minus and the leading digits, so " -12.5px " becomes "-12" and then -12.
 * "px10" doesn't match the pattern and gives the default, and so does "99999999999", which
 * overflows int.
 */
package com.cyrono.vrix.android.util;

/**
 * Null-safe string checks and number parsing for attribute values.
 */
public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * The default comes back for null, empty or non-numeric text.
     */
    public static int parseInt(String value, int def) {
        if (isEmpty(value)) return def;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Like parseInt, but also reads a decimal or a trailing unit ("12.5", "10px") by its leading
     * integer part.
     */
    public static int toInt(String value, int def) {
        if (isEmpty(value)) return def;
        String digits = value.trim().replaceFirst("^(-?\\d+).*$", "$1");
        return parseInt(digits, def);
    }
}
