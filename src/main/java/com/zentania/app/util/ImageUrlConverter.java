/*
 * Appends image-service quality and format parameters to a URL, joining with "&" if the URL
 * contains "?" anywhere and with "?" otherwise. For example, "a.png" becomes
 * "a.png?output-format=png", and "a.png?w=1" becomes "a.png?w=1&output-format=png".
 */
package com.zentania.app.util;

public class ImageUrlConverter {
  public static String convertImageHome(String url) {
    if (url.contains("?")) {
      return url + "&output-quality=70&output-format=jpg&interpolation=lanczos-none";
    } else {
      return url + "?output-quality=70&output-format=jpg&interpolation=lanczos-none";
    }
  }

  public static String convertImageDataSave(String url) {
    if (url.contains("?")) {
      return url + "&output-quality=70";
    } else {
      return url + "?output-quality=70";
    }
  }

  public static String convertImageGIFPreview(String url) {
    if (url.contains("?")) {
      return url + "&output-format=png";
    } else {
      return url + "?output-format=png";
    }
  }
}
