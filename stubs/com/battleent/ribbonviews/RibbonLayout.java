// Stand-in for RibbonViews' RibbonLayout: a frame that lays a header ribbon (top left) and a bottom ribbon (full width) over its content.
package com.battleent.ribbonviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RibbonLayout extends FrameLayout {
    private final TextView header;
    private final TextView bottom;
    private int headerRibbonColor;
    private int bottomRibbonColor;

    public RibbonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = ribbon(context, Gravity.TOP | Gravity.START, LayoutParams.WRAP_CONTENT);
        bottom = ribbon(context, Gravity.BOTTOM, LayoutParams.MATCH_PARENT);
    }

    private TextView ribbon(Context context, int gravity, int width) {
        TextView ribbon = new TextView(context);
        ribbon.setTextColor(Color.WHITE);
        ribbon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        ribbon.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        ribbon.setPadding(padding * 2, padding, padding * 2, padding);
        ribbon.setVisibility(View.GONE);
        addView(ribbon, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
        return ribbon;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated content comes after the ribbons; bring the ribbons back on top.
        header.bringToFront();
        bottom.bringToFront();
    }

    public boolean getShowHeader() {
        return header.getVisibility() == View.VISIBLE;
    }

    public void setShowHeader(boolean show) {
        header.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public boolean getShowBottom() {
        return bottom.getVisibility() == View.VISIBLE;
    }

    public void setShowBottom(boolean show) {
        bottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public String getHeaderText() {
        return header.getText().toString();
    }

    public void setHeaderText(String text) {
        header.setText(text);
    }

    public int getHeaderRibbonColor() {
        return headerRibbonColor;
    }

    public void setHeaderRibbonColor(int color) {
        headerRibbonColor = color;
        header.setBackgroundColor(color);
    }

    public String getBottomText() {
        return bottom.getText().toString();
    }

    public void setBottomText(String text) {
        bottom.setText(text);
    }

    public int getBottomRibbonColor() {
        return bottomRibbonColor;
    }

    public void setBottomRibbonColor(int color) {
        bottomRibbonColor = color;
        bottom.setBackgroundColor(color);
    }
}
