/*
 * Implements the notice row on top of ItemNoticeBinding, showing a notice's title and sub text in
 * two TextViews. setNotice stores the notice in the inherited mNotice field, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the dirty bits under the lock. When the
 * notice bit or the full-rebind bit 0x2 is set, it writes both texts. The constructor maps three
 * view slots, passes the date and title views to the parent, and calls invalidateAll so the first
 * pass binds even without a notice.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zentania.app.models.notice.Notice;

public class NoticeItemBinding extends ItemNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view carries a tag, so no id-only slots are needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mRootView;
    /**
     * All bits set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public NoticeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the date view and slot 1 the title view, passed to the parent constructor in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // initialize fields
        this.itemNoticeDate.setTag(null);
        this.itemNoticeTitle.setTag(null);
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
        // 5 is the notice id, matching the id setNotice passes to notifyPropertyChanged. Other ids
        // return false.
        if (5 == variableId) {
            setNotice((Notice) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNotice(@Nullable Notice notice) {
        this.mNotice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside a Notice after setNotice are not shown until
        // another rebind.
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
        java.lang.String notice_title = null;
        // Holds the notice's sub_text, which is what the date view displays.
        java.lang.String noticeSubTextGetCreated = null;
        com.zentania.app.models.notice.Notice notice = mNotice;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null notice leaves both strings null, so both TextViews are cleared.
            if (notice != null) {
                // read notice.title
                notice_title = notice.getTitle();
                // read notice.sub_text
                noticeSubTextGetCreated = notice.getSub_text();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNoticeDate, noticeSubTextGetCreated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNoticeTitle, notice_title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
