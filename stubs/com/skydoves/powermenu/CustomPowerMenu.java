// Stand-in for PowerMenu's CustomPowerMenu: a popup list (PopupWindow over a ListView) whose rows a MenuBaseAdapter draws.
package com.skydoves.powermenu;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

public class CustomPowerMenu<T, E extends MenuBaseAdapter<T>> implements LifecycleObserver {
    private static final float DEFAULT_BACKGROUND_ALPHA = 0.6f;

    protected final E adapter;
    private final PopupWindow popup;
    private final ListView listView;
    private final float backgroundAlpha;
    private OnMenuItemClickListener<T> listener;

    CustomPowerMenu(Context context, E adapter, Style<T> style) {
        this.adapter = adapter;
        this.backgroundAlpha = style.backgroundAlpha;
        this.listener = style.listener;

        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(position, adapter.getItemList().get(position));
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.menuColor);
        background.setCornerRadius(style.menuRadius);
        content.setBackground(background);
        content.setClipToOutline(true);
        content.setElevation(style.menuShadow);
        if (style.headerView != null) content.addView(style.headerView);
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (style.footerView != null) content.addView(style.footerView);

        popup = new PopupWindow(content, style.width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setElevation(style.menuShadow);
        popup.setAnimationStyle(style.animationStyle != 0 ? style.animationStyle
                : style.animation != null ? style.animation.style : android.R.style.Animation_Toast);

        if (style.lifecycleOwner != null) {
            style.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void showAsDropDown(View anchor) {
        popup.showAsDropDown(anchor);
        dimBehind();
    }

    /** Dims what lies behind the popup by backgroundAlpha; 0 leaves it as it is. */
    private void dimBehind() {
        // This stub dims through the popup window's own dim flag; PowerMenu instead lays a
        // separate full-screen dark popup behind the menu and sets that popup's alpha to
        // backgroundAlpha.
        if (backgroundAlpha <= 0f) return;
        View root = popup.getContentView().getRootView();
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = backgroundAlpha;
            WindowManager windowManager = (WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.updateViewLayout(root, params);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dismiss() {
        if (popup.isShowing()) popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public List<T> getItemList() {
        return adapter.getItemList();
    }

    public void addItemList(List<T> items) {
        adapter.addItemList(items);
    }

    public void clearItems() {
        adapter.clearItems();
    }

    public void setSelectedPosition(int position) {
        adapter.setSelectedPosition(position);
    }

    /** Scrolls the list so that the row at position is shown. */
    public void setSelection(int position) {
        listView.setSelection(position);
    }

    /** The settings both builders collect. */
    static class Style<T> {
        LifecycleOwner lifecycleOwner;
        MenuAnimation animation;
        int animationStyle;
        float menuRadius;
        float menuShadow;
        int menuColor = Color.WHITE;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        float backgroundAlpha = DEFAULT_BACKGROUND_ALPHA;
        View headerView;
        View footerView;
        OnMenuItemClickListener<T> listener;
    }

    public static class Builder<T, E extends MenuBaseAdapter<T>> {
        private final Context context;
        private final E adapter;
        private final Style<T> style = new Style<>();

        public Builder(Context context, E adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        public Builder<T, E> setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            style.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Builder<T, E> setAnimation(MenuAnimation animation) {
            style.animation = animation;
            return this;
        }

        public Builder<T, E> setAnimationStyle(int animationStyle) {
            style.animationStyle = animationStyle;
            return this;
        }

        public Builder<T, E> setMenuRadius(float radius) {
            style.menuRadius = radius;
            return this;
        }

        public Builder<T, E> setMenuShadow(float shadow) {
            style.menuShadow = shadow;
            return this;
        }

        public Builder<T, E> setWith(int width) {
            style.width = width;
            return this;
        }

        public Builder<T, E> setHeaderView(View headerView) {
            style.headerView = headerView;
            return this;
        }

        public Builder<T, E> setFooterView(View footerView) {
            style.footerView = footerView;
            return this;
        }

        public Builder<T, E> setOnMenuItemClickListener(OnMenuItemClickListener<T> listener) {
            style.listener = listener;
            return this;
        }

        public CustomPowerMenu<T, E> build() {
            return new CustomPowerMenu<>(context, adapter, style);
        }
    }
}
