/*
 * Fills a coin product row from a PointProduct. The point price and coin amount are formatted
 * through string resources, and the text colours and row background switch on whether the product
 * is active. setProduct stores the product, sets dirty bit 0x1 and requests a rebind. The
 * framework later calls executeBindings, which takes and clears the dirty bits under the lock.
 * When the product bit or the full-rebind bit 0x2 is set, it rewrites every bound view. The
 * constructor calls invalidateAll, so the first pass binds even before any product is set.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zentania.app.R;
import com.zentania.app.models.purchase.PointProduct;

public class ItemProductCoinBindingImpl extends ItemProductCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view has an id but no expression, so mapBindings stores it in slot 4. Slots 1
        // to 3 come from tagged views and slot 0 is the root.
        sViewsWithIds.put(R.id.item_product_coin_image, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemProductCoinBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five view slots: indices 0 to 3 for the root and tagged views, and
        // 4 for the id-only image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductCoinBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable is watched. Changes made inside a
        // PointProduct after setProduct are not shown until something else requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // initialize fields
        this.itemProductCoinPrice.setTag(null);
        // Clears the tags that mapBindings used to locate the bound views, so later getTag calls
        // on these views return null.
        this.itemProductCoinText.setTag(null);
        this.itemProductCover.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // invalidate for pending dirty from late bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is flag 1, the full-rebind bit. It overwrites any pending product bit, which
            // loses nothing because this bit alone makes executeBindings rewrite every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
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
        // 6 is the product variable id, the same id setProduct passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (6 == variableId) {
            setProduct((PointProduct) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable PointProduct product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Only schedules a pass; the views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock the setter uses means a setProduct that
            // races with this pass lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int productGetNeedPoint = 0;
        java.lang.String productGetNeedPointGetContextGetResourcesGetStringLabelPointFormatProductGetNeedPoint = null;
        int itemProductCoverAndroidColorWhiteItemProductCoverAndroidColorWhiteNine = 0;
        int productPayment = 0;
        // Read once into a local, so the whole pass uses one product even if setProduct runs on
        // another thread.
        com.zentania.app.models.purchase.PointProduct product = mProduct;
        boolean productActive = false;
        int itemProductCoinTextGetContextGetColorColorBlack87ItemProductCoinTextGetContextGetColorColorBlack54 = 0;
        int itemProductCoinPriceGetContextGetColorColorBlack87ItemProductCoinPriceGetContextGetColorColorBlack54 = 0;
        java.lang.String productPaymentItemProductCoinTextGetContextGetResourcesGetStringLabelCoinFormatProductPayment = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null product the defaults stay: both counts are 0 and active is false. The
            // texts then show the two formats filled with 0, and the inactive colours black_54 and
            // white_nine are used.
            if (product != null) {
                // read product.need_point
                productGetNeedPoint = product.getNeed_point();
                // read product.payment
                productPayment = product.getPayment();
                // read product.active
                productActive = product.getActive();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productActive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read R.string.label_point_format
                productGetNeedPointGetContextGetResourcesGetStringLabelPointFormatProductGetNeedPoint = itemProductCoinPrice.getResources().getString(R.string.label_point_format, productGetNeedPoint);
                // read R.string.label_coin_format
                productPaymentItemProductCoinTextGetContextGetResourcesGetStringLabelCoinFormatProductPayment = itemProductCoinText.getResources().getString(R.string.label_coin_format, productPayment);
            // read R.color.black_87 : R.color.black_54
            itemProductCoinTextGetContextGetColorColorBlack87ItemProductCoinTextGetContextGetColorColorBlack54 = productActive ? getColorFromResource(itemProductCoinText, R.color.black_87) : getColorFromResource(itemProductCoinText, R.color.black_54);
            // read R.color.white : R.color.white_nine
            itemProductCoverAndroidColorWhiteItemProductCoverAndroidColorWhiteNine = productActive ? getColorFromResource(itemProductCover, R.color.white) : getColorFromResource(itemProductCover, R.color.white_nine);
            // read R.color.black_87 : R.color.black_54
            itemProductCoinPriceGetContextGetColorColorBlack87ItemProductCoinPriceGetContextGetColorColorBlack54 = productActive ? getColorFromResource(itemProductCoinPrice, R.color.black_87) : getColorFromResource(itemProductCoinPrice, R.color.black_54);
        }
        // Example: an active product with need_point 500 sets bit 0x1. This block then fills the
        // price text from label_point_format with 500, sets both text colours from black_87, and
        // sets the cover background to a colour drawable of white.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemProductCoinPrice, productGetNeedPointGetContextGetResourcesGetStringLabelPointFormatProductGetNeedPoint);
            this.itemProductCoinPrice.setTextColor(itemProductCoinPriceGetContextGetColorColorBlack87ItemProductCoinPriceGetContextGetColorColorBlack54);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemProductCoinText, productPaymentItemProductCoinTextGetContextGetResourcesGetStringLabelCoinFormatProductPayment);
            this.itemProductCoinText.setTextColor(itemProductCoinTextGetContextGetColorColorBlack87ItemProductCoinTextGetContextGetColorColorBlack54);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemProductCover, android.databinding.adapters.Converters.convertColorToDrawable(itemProductCoverAndroidColorWhiteItemProductCoverAndroidColorWhiteNine));
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
