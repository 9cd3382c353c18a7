// Stand-in for ClipAniViews' ClipAniLayout: a first tap slides in a confirm label for a while, a tap on the label calls the delegate.
package com.battleent.clipaniviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ClipAniLayout extends FrameLayout {

    public interface ClipAniDelegate {
        void onClickFillStatues();
    }

    private final TextView clipView;
    private final Runnable unfill = this::unfill;
    private ClipAniDelegate delegate;
    private long aniDuration;
    private long stayDuration;
    private boolean filled;

    public ClipAniLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipView = new TextView(context);
        clipView.setGravity(Gravity.CENTER);
        clipView.setVisibility(View.GONE);
        clipView.setClickable(true);
        clipView.setOnClickListener(v -> {
            unfill();
            if (delegate != null) delegate.onClickFillStatues();
        });
        setOnClickListener(v -> fill());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated children, so the label covers them.
        addView(clipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void fill() {
        if (filled) return;
        filled = true;
        clipView.setVisibility(View.VISIBLE);
        clipView.setPivotX(0f);
        clipView.setScaleX(0f);
        clipView.animate().scaleX(1f).setDuration(aniDuration).start();
        postDelayed(unfill, aniDuration + stayDuration);
    }

    private void unfill() {
        removeCallbacks(unfill);
        filled = false;
        clipView.animate().cancel();
        clipView.setVisibility(View.GONE);
    }

    public ClipAniDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(ClipAniDelegate delegate) {
        this.delegate = delegate;
    }

    public void setClipText(String text) {
        clipView.setText(text);
    }

    public void setClipTextColor(int color) {
        clipView.setTextColor(color);
    }

    public void setClipBackgroundColor(int color) {
        clipView.setBackgroundColor(color);
    }

    public void setClipAniDuration(int millis) {
        aniDuration = millis;
    }

    public void setClipStayDuration(int millis) {
        stayDuration = millis;
    }
}
