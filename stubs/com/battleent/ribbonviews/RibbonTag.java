// Stand-in for RibbonViews' RibbonTag: a small label view styled from its layout attributes.
package com.battleent.ribbonviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RibbonTag extends TextView {
    public RibbonTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
