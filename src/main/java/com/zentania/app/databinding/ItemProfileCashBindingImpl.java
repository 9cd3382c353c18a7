/*
 * Shows a wallet's formatted coin and point totals in the profile cash row. setWallet stores the
 * wallet, sets dirty bit 0x1 and requests a rebind. executeBindings swaps the dirty bits for zero
 * under the lock. When the wallet bit or the full-rebind bit 0x2 is set, it writes both texts. The
 * formatting itself comes from Wallet, so this class only copies strings into views.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zentania.app.R;
import com.zentania.app.models.payload.Wallet;

public class ItemProfileCashBindingImpl extends ItemProfileCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The split layout has an id but no expression, so mapBindings puts it in slot 3 of the
        // four-slot array.
        sViewsWithIds.put(R.id.profile_home_split, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * All bits set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileCashBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileCashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // initialize fields
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.profileHomeCoin.setTag(null);
        this.profileHomePoint.setTag(null);
        setRootTag(root);
        // invalidate for pending dirty from late bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    @SuppressWarnings("unchecked,deprecation")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the wallet variable id, the same id setWallet passes to notifyPropertyChanged.
        // Other ids return false.
        if (10 == variableId) {
            setWallet((Wallet) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setWallet(@Nullable Wallet wallet) {
        this.mWallet = wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered because localFieldCount is 0. Changes inside a Wallet are
        // not picked up until setWallet or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mWalletGetFormattedTotalCoin = null;
        java.lang.String mWalletGetFormattedTotalPoint = null;
        // Local copy, so the whole pass works on one wallet even if setWallet runs concurrently.
        com.zentania.app.models.payload.Wallet mWallet = this.mWallet;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null wallet leaves both strings null, and both TextViews are then given null text,
            // which clears whatever an earlier wallet showed.
            if (mWallet != null) {
                // read mWallet.formattedTotalPoint
                mWalletGetFormattedTotalPoint = mWallet.getFormattedTotalPoint();
                // read mWallet.formattedTotalCoin
                mWalletGetFormattedTotalCoin = mWallet.getFormattedTotalCoin();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileHomeCoin, mWalletGetFormattedTotalCoin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileHomePoint, mWalletGetFormattedTotalPoint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mWallet
        flag 1 (0x2L): null
    flag mapping end*/
}
