/*
 * Spaces out items of a RecyclerView by setting item offsets; it draws nothing. The orientation is
 * read from the LinearLayoutManager on the first offset pass and then cached. Every item except
 * the first gets dividerSize before it (top, or left when horizontal). includeFirst gives item 0
 * that gap as well, and includeLast adds the same gap after the final item.
 */
package com.zentania.app.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerSize;
    private boolean includeFirst = false;
    private boolean includeLast = false;
    /**
     * -1 means not yet read. Once set it is never reset, so a later change to the layout manager's
     * orientation is not picked up.
     */
    int orientation = -1;

    public DividerItemDecoration(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    public DividerItemDecoration(Context context, int dividerSizeResId) {
        this.dividerSize = context.getResources().getDimensionPixelSize(dividerSizeResId);
    }

    // The attributes are ignored; a zero divider size adds no offsets.
    public DividerItemDecoration(Context context, AttributeSet attrs) {
        this.dividerSize = 0;
    }

    public DividerItemDecoration(Context context, AttributeSet attrs, boolean includeFirst, boolean includeLast) {
        this(context, attrs);
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    public DividerItemDecoration(int dividerSize, boolean includeFirst, boolean includeLast) {
        this(dividerSize);
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    public DividerItemDecoration(Context context, int dividerSize, boolean includeFirst, boolean includeLast) {
        this(context, dividerSize);
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // A zero size skips all work, which is the only behaviour of the AttributeSet
        // constructors.
        if (dividerSize == 0) return;

        // The return value is ignored; the call matters only because it sets the orientation
        // field.
        if (this.orientation == -1) {
            this.resolveOrientation(parent);
        }

        int itemPosition = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views with no adapter position. For example, with 3 vertical items,
        // size 8 and no flags, item 0 gets nothing, while items 1 and 2 get top = 8.
        if (itemPosition == RecyclerView.NO_POSITION || (itemPosition == 0 && !includeFirst)) {
            return;
        }

        if (this.orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = dividerSize;
            // With includeLast, the last item also gets bottom equal to its top gap. In the 3-item
            // example, item 2 ends with top 8 and bottom 8.
            if(includeLast && itemPosition == state.getItemCount() -1) outRect.bottom = outRect.top;
        } else {
            outRect.left = dividerSize;
            if(includeLast && itemPosition == state.getItemCount() -1) outRect.right = outRect.left;
        }
    }

    private int resolveOrientation(RecyclerView parent) {
        if (this.orientation == -1) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                this.orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
            } else {
                // Any layout manager that is not a LinearLayoutManager fails on the first offset
                // request instead of getting wrong spacing.
                throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
        return this.orientation;
    }
}
