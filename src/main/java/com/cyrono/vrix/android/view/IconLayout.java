/*
 * Keeps the video size for subclasses and requests a layout when it changes. The fields start at
 * zero, so a subclass sees 0×0 until setVideoSize is called.
 */
package com.cyrono.vrix.android.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Layer over the video holding the VAST icons. Subclasses place the icons against the video size.
 */
public class IconLayout extends FrameLayout {

    protected int videoWidth;
    protected int videoHeight;

    public IconLayout(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        requestLayout();
    }
}
