/*
 * Binds a ProfileItem to a profile home row: three texts, one image and two visibilities.
 * setProfileItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings reads
 * and clears the dirty bits under the lock. When the item bit or the full-rebind bit 0x2 is set,
 * it derives every value from the item and writes all views in one block. Each show-or-hide
 * decision goes through ViewBindingUtils.bindingVisibility, which takes a boolean.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zentania.app.models.user.ProfileItem;
import com.zentania.app.util.ViewBindingUtils;

public class ItemProfileHomeBindingImpl extends ItemProfileHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in this layout carries an expression, so no id-only slots are needed. All five
     * slots come from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootView;
    /**
     * All bits set, so the binding reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileHomeBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // initialize fields
        this.itemProfileHomeContent.setTag(null);
        this.itemProfileHomeContentImage.setTag(null);
        this.itemProfileHomeSectionTitle.setTag(null);
        this.itemProfileHomeTitle.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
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
        // 7 is the profile item id, the same id setProfileItem hands to notifyPropertyChanged.
        // Other ids return false.
        if (7 == variableId) {
            setProfileItem((ProfileItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProfileItem(@Nullable ProfileItem profileItem) {
        this.mProfileItem = profileItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so edits inside a ProfileItem after it is set are not shown
        // until another rebind is requested.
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
        java.lang.String profileItemContent = null;
        int profileItemContentImage = 0;
        android.graphics.drawable.Drawable itemProfileHomeContentImageAndroidDrawableConvertColorToDrawableProfileItemContentImage = null;
        // Copied once, so the pass uses a single item throughout.
        com.zentania.app.models.user.ProfileItem profileItem = mProfileItem;
        java.lang.String profileItemSectionTitle = null;
        int profileItemSectionTitleBoolItemProfileHomeSectionTitleAndroidVisibleItemProfileHomeSectionTitleAndroidGONE = 0;
        int itemProfileHomeContentImageAndroidDrawableConvertColorToDrawableProfileItemContentImageAndroidVisibleItemProfileHomeContentImageAndroidGONE = 0;
        java.lang.String profileItemContentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null item the three texts stay null and content_image stays 0.
            if (profileItem != null) {
                // read profile_item.content_title
                profileItemContentTitle = profileItem.getContent_title();
                // read profile_item.section_title
                profileItemSectionTitle = profileItem.getSection_title();
                // read profile_item.content_image
                profileItemContentImage = profileItem.getContent_image();
                // read profile_item.content
                profileItemContent = profileItem.getContent();
            }


                // read ViewBindingUtils.bindingVisibility(profile_item.section_title != null)
                profileItemSectionTitleBoolItemProfileHomeSectionTitleAndroidVisibleItemProfileHomeSectionTitleAndroidGONE = ViewBindingUtils.bindingVisibility(profileItemSectionTitle != null);

                // content_image goes through convertColorToDrawable, so the int is treated as a
                // colour and wrapped in a colour drawable rather than loaded as a resource.
                itemProfileHomeContentImageAndroidDrawableConvertColorToDrawableProfileItemContentImage = android.databinding.adapters.Converters.convertColorToDrawable(profileItemContentImage);
                // read ViewBindingUtils.bindingVisibility(profile_item.content_image != -1)
                itemProfileHomeContentImageAndroidDrawableConvertColorToDrawableProfileItemContentImageAndroidVisibleItemProfileHomeContentImageAndroidGONE = ViewBindingUtils.bindingVisibility(profileItemContentImage != -1);

        }
        // The image, its visibility and all texts are written together. A reused row given a new
        // item therefore has every view updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemProfileHomeContent, profileItemContent);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemProfileHomeContentImage, itemProfileHomeContentImageAndroidDrawableConvertColorToDrawableProfileItemContentImage);
            this.itemProfileHomeContentImage.setVisibility(itemProfileHomeContentImageAndroidDrawableConvertColorToDrawableProfileItemContentImageAndroidVisibleItemProfileHomeContentImageAndroidGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemProfileHomeSectionTitle, profileItemSectionTitle);
            this.itemProfileHomeSectionTitle.setVisibility(profileItemSectionTitleBoolItemProfileHomeSectionTitleAndroidVisibleItemProfileHomeSectionTitleAndroidGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemProfileHomeTitle, profileItemContentTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): profileItem
        flag 1 (0x2L): null
    flag mapping end*/
}
