// Stand-in for RibbonViews' RibbonCoverLayout: a frame whose first child, given in the layout, is the cover that callers fill.
package com.battleent.ribbonviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RibbonCoverLayout extends FrameLayout {
    public RibbonCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getCover() {
        return getChildAt(0);
    }
}
