package com.zentania.app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ContentUriUtils {

  /**
   * Returns the DATA column of the first row as a path, or null without a row; the cursor is closed even when the read
   * throws.
   */
  public static String convertContentToFileUri(Context context, Uri contentUri) throws Exception {
    Cursor cursor = null;
    try {
      String[] proj = { MediaStore.Images.Media.DATA };
      cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
      int columnIndex = cursor.getColumnIndex(proj[0]);
      return cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
    } finally {
      if (cursor != null) cursor.close();
    }
  }
}
