/*
 * Data-binding helpers that set an ImageView's drawable from a resource id and map a boolean to
 * VISIBLE or GONE.
 */
package com.zentania.app.util;

import android.view.View;
import android.widget.ImageView;

public class ViewBindingUtils {

  public static void imgload(ImageView view, int resId) {
    view.setImageResource(resId);
  }

  public static int bindingVisibility(boolean value) {
    // False gives GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
    return value ? View.VISIBLE : View.GONE;
  }
}
