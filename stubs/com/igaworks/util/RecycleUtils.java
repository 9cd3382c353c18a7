// Stand-in for the IGAWorks view recycling helper (the SDK maker's code is not available): drops the drawables and children of a view tree.
package com.igaworks.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class RecycleUtils {

    public static void recursiveRecycle(View view) {
        if (view == null) return;
        view.setBackground(null);
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) recursiveRecycle(group.getChildAt(i));
            group.removeAllViews();
        }
    }
}
