// Stand-in for RibbonViews' RibbonTagListView: a row of tags, each drawn from a RibbonTagItem.
package com.battleent.ribbonviews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RibbonTagListView extends LinearLayout {
    public RibbonTagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(RibbonTagItem item) {
        TextView tag = new TextView(getContext());
        tag.setText(item.text);
        tag.setTextColor(item.textColor);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
        tag.setPadding(dp(item.paddingLeft), dp(item.paddingTop), dp(item.paddingRight), dp(item.paddingBottom));
        GradientDrawable background = new GradientDrawable();
        background.setColor(item.backgroundColor);
        background.setCornerRadius(dp(2));
        tag.setBackground(background);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (getChildCount() > 0) params.leftMargin = dp(4);
        addView(tag, params);
    }

    public void clearItems() {
        removeAllViews();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
