/*
 * Declares handles for the views of the item_profile_cash layout, a Wallet variable, and static
 * factories that inflate or bind that layout through DataBindingUtil. The subclass implements
 * setWallet: it stores the wallet in mWallet and refreshes the coin and point texts. getWallet
 * returns that field. The split layout is exposed only as a view handle, with no value bound to
 * it.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.models.payload.Wallet;

public abstract class ItemProfileCashBinding extends ViewDataBinding {

    public final TextView profileHomeCoin;
    public final TextView profileHomePoint;
    public final LinearLayout profileHomeSplit;

    /**
     * The three views arrive in the order the subclass casts them from its bindings array: coin,
     * point, then split.
     */
    protected ItemProfileCashBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView profileHomeCoin, TextView profileHomePoint, LinearLayout profileHomeSplit) {
        super(bindingComponent, root_, localFieldCount);
        this.profileHomeCoin = profileHomeCoin;
        this.profileHomePoint = profileHomePoint;
        this.profileHomeSplit = profileHomeSplit;
    }

    public abstract void setWallet(@Nullable Wallet wallet);

    @Nullable
    public Wallet getWallet() {
        return mWallet;
    }

    /**
     * Null until setWallet receives a wallet. While it is null, the subclass binds null to both
     * totals.
     */
    @Nullable
    protected Wallet mWallet;

    @NonNull
    public static ItemProfileCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProfileCashBinding>inflate(inflater, R.layout.item_profile_cash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProfileCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; add getRoot() to a container before the row is shown.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProfileCashBinding>inflate(inflater, R.layout.item_profile_cash, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProfileCashBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCashBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works only on a view inflated from item_profile_cash, because DataBindingUtil chooses
        // the binding class by that layout id.
        return (ItemProfileCashBinding)bind(bindingComponent, view, R.layout.item_profile_cash);
    }

}
