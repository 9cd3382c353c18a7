/*
 * Builds an InputFilter that keeps an edit only if the whole inserted text is ASCII letters,
 * digits or hyphens. Otherwise the inserted text is replaced with "", so pasting "ab!" drops all
 * three characters.
 */
package com.zentania.app.util;

import android.text.InputFilter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilterUtils {
  public static InputFilter getInputFilter() {
    return (source, start, end, dest, dstart, dend) -> {
      Pattern pattern = Pattern.compile("^[-a-zA-Z0-9]+$");
      Matcher matcher = pattern.matcher(source);

      if(!matcher.matches()) {
        return "";
      } else {
        return null;
      }
    };
  }
}
