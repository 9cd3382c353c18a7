// Stand-in for RibbonViews' tag item: the text, colours, padding (dp) and text size (sp) of one tag that RibbonTagListView draws.
package com.battleent.ribbonviews;

public class RibbonTagItem {
    final String text;
    final int textColor;
    final int backgroundColor;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    int textSize = 12;

    public RibbonTagItem(String text, int textColor) {
        this(text, textColor, 0);
    }

    public RibbonTagItem(String text, int textColor, int backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public void setPaddings(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }
}
