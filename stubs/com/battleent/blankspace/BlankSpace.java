// Stand-in for BlankSpace: puts an "empty" layout into a container and takes it out again.
package com.battleent.blankspace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BlankSpace {
    private final Context context;
    private final int layoutRes;
    private View blankView;

    public BlankSpace(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /** Adds the layout on top of the container's children, once; a later call moves it to the new container. */
    public void show(ViewGroup container) {
        if (blankView == null) {
            blankView = LayoutInflater.from(context).inflate(layoutRes, container, false);
        }
        if (blankView.getParent() == container) return;
        dismiss();
        container.addView(blankView);
    }

    public void dismiss() {
        if (blankView != null && blankView.getParent() instanceof ViewGroup) {
            ((ViewGroup) blankView.getParent()).removeView(blankView);
        }
    }
}
