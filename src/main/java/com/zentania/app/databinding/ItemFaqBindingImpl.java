/*
 * Shows an FAQ's title in a list row. setFaq stores the FAQ and sets dirty bit 0x1.
 * executeBindings writes faq.getTitle() into the title view when that bit or the invalidation bit
 * 0x2 is set. Nothing is observed, so edits made inside an FAQ after it is set show up only when
 * setFaq or invalidateAll is called again.
 */
package com.zentania.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.zentania.app.models.faq.FAQ;

public class ItemFaqBindingImpl extends ItemFaqBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layoutRoot;

    public ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed up, which is why onFieldChange has no cases.
        // Mapped slot 1 is the title view and slot 0 the root layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemFaqTitle.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value. The 0x3 mask in
                // executeBindings accepts that bit, so the first pass writes the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the FAQ, belongs to this layout; other ids return false.
        if (3 == variableId) {
            setFaq((FAQ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(FAQ Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            // The bit only schedules work, so repeated setFaq calls before the rebind lead to one
            // title write with the last FAQ.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits set during this pass for a later one.
            mDirtyFlags = 0;
        }
        String faqGetTitle = null;
        com.zentania.app.models.faq.FAQ faq = this.mFaq;

        // Example: after setFaq the flags are 0x1, and 0x1 & 0x3 = 0x1, so the title is read. With
        // a null FAQ the view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (faq != null) {
                // read faq.title
                faqGetTitle = faq.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemFaqTitle, faqGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
