/*
 * Gives a full-screen, translucent, title-less dialog that dims the screen behind it by half and
 * resizes its window when the soft keyboard opens.
 */
package com.zentania.app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

@SuppressLint("InflateParams") public class TranslucentDialog extends Dialog {

  @Override protected void onCreate(Bundle savedInstanceState) {
    WindowManager.LayoutParams lpWindow = getWindow().getAttributes();

    // Plain assignment replaces every window flag with FLAG_DIM_BEHIND alone, and dimAmount 0.5
    // sets half dimming. These must be set before super.onCreate runs.
    lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    lpWindow.dimAmount = 0.5f;

    lpWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    super.onCreate(savedInstanceState);
  }

  public TranslucentDialog(Context context) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar);
  }
}
