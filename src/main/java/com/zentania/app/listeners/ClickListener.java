/*
 * Ties a list position to a view click: each instance keeps one position, and onClick hands that
 * position and the clicked view to the shared ClickCallback.
 */
package com.zentania.app.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
        final ClickCallback callback;
        final int position;

        public ClickListener(ClickCallback callback, int position) {
            this.callback = callback;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            this.callback._internalCallbackOnClick(this.position, view);
        }

        public interface ClickCallback {
            void _internalCallbackOnClick(int position, View view);
        }
    }
