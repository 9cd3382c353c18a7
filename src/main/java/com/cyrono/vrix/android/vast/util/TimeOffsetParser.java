/*
 * Converts an hh:mm:ss[.fff] offset to milliseconds. For example "01:02:03.250" gives 3723 seconds
 * times 1000 plus 250, which is 3723250. Any parse failure, including null input or too few parts,
 * returns -1.
 */
package com.cyrono.vrix.android.vast.util;

public class TimeOffsetParser {
	public static int parseToMillis(String offset) {
		int millis = -1;

		try {
			String[] parts = offset.split(":");
			int hours = Integer.parseInt(parts[0]);
			int minutes = Integer.parseInt(parts[1]);

			String sup = "0";
			String sec = parts[2];
			int pos = sec.indexOf(".");
			if (pos > 0) {
				sup = sec.substring(pos + 1);
				sec = sec.substring(0, pos);
			}
			int second = Integer.parseInt(sec);
			int supp = Integer.parseInt(sup);

			int totalSec = hours * 3600 + minutes * 60 + second;
			millis = totalSec * 1000 + supp;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return millis;
	}
}
