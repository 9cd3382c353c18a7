/*
 * A SurfaceView that, once the video size is known, sizes its surface buffer to the video and
 * shrinks one measured side so the view keeps the video's aspect ratio.
 */
package com.cyrono.vrix.android.view;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Surface for the ad video. Once the video size is known it measures to the largest box of the
 * video's aspect ratio that fits the space it is given.
 */
public class AdVideoView extends SurfaceView {

    private int videoWidth;
    private int videoHeight;

    public AdVideoView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        // A zero or negative size leaves the surface buffer alone but still asks for a new layout.
        if (width > 0 && height > 0) getHolder().setFixedSize(width, height);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size under EXACTLY and AT_MOST, and the video size
        // only under UNSPECIFIED.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // The aspect ratios are compared by cross-multiplying, with no division. For a
            // 1920×1080 video in 1000×1000, 1920·1000 > 1000·1080, so the height becomes
            // 1000·1080/1920 = 562, with integer division rounding down.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
