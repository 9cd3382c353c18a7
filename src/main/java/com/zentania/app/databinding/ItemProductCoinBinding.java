/*
 * Declares typed handles for the views of the item_product_coin layout, a product variable, and
 * static factories that inflate or bind that layout through DataBindingUtil. Callers get an
 * instance from inflate or bind, then pass it a PointProduct through setProduct. The subclass that
 * implements setProduct stores the product in mProduct and refreshes the views. getProduct reads
 * that same field back.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.models.purchase.PointProduct;

public abstract class ItemProductCoinBinding extends ViewDataBinding {

    public final ImageView itemProductCoinImage;
    public final TextView itemProductCoinPrice;
    public final TextView itemProductCoinText;
    public final LinearLayout itemProductCover;

    /**
     * Receives the four views already found by the subclass, which casts them from fixed slots of
     * its bindings array. The parameter order here must stay in step with those casts.
     */
    protected ItemProductCoinBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView itemProductCoinImage, TextView itemProductCoinPrice, TextView itemProductCoinText, LinearLayout itemProductCover) {
        super(bindingComponent, root_, localFieldCount);
        this.itemProductCoinImage = itemProductCoinImage;
        this.itemProductCoinPrice = itemProductCoinPrice;
        this.itemProductCoinText = itemProductCoinText;
        this.itemProductCover = itemProductCover;
    }

    public abstract void setProduct(@Nullable PointProduct product);

    @Nullable
    public PointProduct getProduct() {
        return mProduct;
    }

    /**
     * Written by the setProduct implementation and read by getProduct and by the binding pass.
     * Null means no product is bound.
     */
    @Nullable
    protected PointProduct mProduct;

    @NonNull
    public static ItemProductCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProductCoinBinding>inflate(inflater, R.layout.item_product_coin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProductCoinBinding>inflate(inflater, R.layout.item_product_coin, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProductCoinBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductCoinBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_product_coin, because DataBindingUtil
        // picks the binding class by that layout id.
        return (ItemProductCoinBinding)bind(bindingComponent, view, R.layout.item_product_coin);
    }

}
