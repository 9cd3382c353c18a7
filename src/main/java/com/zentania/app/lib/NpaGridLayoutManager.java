package com.zentania.app.lib;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * A GridLayoutManager whose only change is reporting no predictive item animation support;
 * constructors pass straight through.
 */
public class NpaGridLayoutManager extends GridLayoutManager {
        /**
         * Creates a vertical GridLayoutManager
         *
         * @param context Current context, will be used to access resources.
         * @param spanCount The number of columns in the grid
         */
        public NpaGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        /**
         * Used when declared in XML; the superclass reads span count and orientation from attrs.
         */
        public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        // Predictive item animations are turned off for this layout manager.
        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
