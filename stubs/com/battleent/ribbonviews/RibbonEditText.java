// Stand-in for RibbonViews' RibbonEditText: a layout holding one EditText that callers reach through getEditText.
package com.battleent.ribbonviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class RibbonEditText extends LinearLayout {
    private final EditText editText;

    public RibbonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }
}
