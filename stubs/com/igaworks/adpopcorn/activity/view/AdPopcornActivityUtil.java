// Stand-in for the Adpopcorn screen helpers (the SDK maker's code is not available): the dialog theme that matches the host screen, and a plain progress dialog.
package com.igaworks.adpopcorn.activity.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class AdPopcornActivityUtil {

    /** Full screen when the host activity is. */
    public static int getDialogTheme(Context context) {
        boolean fullScreen = context instanceof Activity
                && (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        return fullScreen ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen : android.R.style.Theme_Translucent_NoTitleBar;
    }

    public static class ProgressDialog extends Dialog {

        public ProgressDialog(Context context, int theme) {
            super(context, theme);
            setContentView(new ProgressBar(context));
        }
    }
}
