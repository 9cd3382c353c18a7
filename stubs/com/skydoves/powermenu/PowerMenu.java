// Stand-in for PowerMenu's PowerMenu: a popup list of text rows (PowerMenuItem) that colours the selected row.
package com.skydoves.powermenu;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PowerMenu extends CustomPowerMenu<PowerMenuItem, MenuBaseAdapter<PowerMenuItem>> {

    PowerMenu(Context context, TextAdapter adapter, Style<PowerMenuItem> style) {
        super(context, adapter, style);
    }

    public void addItem(PowerMenuItem item) {
        adapter.addItem(item);
    }

    public int getSelectedPosition() {
        return adapter.getSelectedPosition();
    }

    /** Draws each item's title, in the selected colours on the selected row. */
    static class TextAdapter extends MenuBaseAdapter<PowerMenuItem> {
        int textColor = Color.BLACK;
        int menuColor = Color.WHITE;
        int selectedTextColor = Color.BLACK;
        int selectedMenuColor = Color.LTGRAY;

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            TextView row = (TextView) view;
            if (row == null) {
                row = new TextView(parent.getContext());
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                        parent.getResources().getDisplayMetrics());
                row.setPadding(padding + padding / 2, padding, padding + padding / 2, padding);
            }
            boolean selected = index == getSelectedPosition();
            row.setText(((PowerMenuItem) getItem(index)).title);
            row.setTextColor(selected ? selectedTextColor : textColor);
            row.setBackgroundColor(selected ? selectedMenuColor : menuColor);
            return super.getView(index, row, parent);
        }
    }

    public static class Builder {
        private final Context context;
        private final TextAdapter adapter = new TextAdapter();
        private final Style<PowerMenuItem> style = new Style<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            style.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Builder setAnimation(MenuAnimation animation) {
            style.animation = animation;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            style.animationStyle = animationStyle;
            return this;
        }

        public Builder setMenuRadius(float radius) {
            style.menuRadius = radius;
            return this;
        }

        public Builder setMenuShadow(float shadow) {
            style.menuShadow = shadow;
            return this;
        }

        public Builder setTextColor(int color) {
            adapter.textColor = color;
            return this;
        }

        public Builder setMenuColor(int color) {
            adapter.menuColor = color;
            style.menuColor = color;
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            adapter.selectedTextColor = color;
            return this;
        }

        public Builder setSelectedMenuColor(int color) {
            adapter.selectedMenuColor = color;
            return this;
        }

        /** How much the screen behind the open menu is dimmed, from 0 (not at all) to 1. */
        public Builder setBackgroundAlpha(float alpha) {
            style.backgroundAlpha = alpha;
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> listener) {
            style.listener = listener;
            return this;
        }

        public PowerMenu build() {
            return new PowerMenu(context, adapter, style);
        }
    }
}
