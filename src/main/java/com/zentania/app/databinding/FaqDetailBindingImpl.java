/*
 * Fills the FAQ detail screen from an FAQ object. setFaq stores the object and marks it dirty.
 * executeBindings later writes its contents into the body view, and writes its title, formatted
 * through the label_faq_title string, into the title view. Progress is tracked in mDirtyFlags: 0x1
 * means the toolbar reported a change, 0x2 a new FAQ, and 0x4 a full invalidation. The flags are
 * only read and written under the object's lock. The included toolbar binding is invalidated,
 * checked and executed along with this one, and gets the same lifecycle owner.
 */
package com.zentania.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.zentania.app.R;
import com.zentania.app.models.faq.FAQ;

public class FaqDetailBindingImpl extends FaqDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included toolbar layout sits inside binding slot 1, the app bar, and its binding is
        // stored in slot 4. The size of 5 here must match the count passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_back_arrow_search"},
            new int[] {4},
            new int[] {R.layout.toolbar_back_arrow_search});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.support.design.widget.AppBarLayout appBarLayout;

    public FaqDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FaqDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, and slot 0 is the toolbar, as
        // onFieldChange shows. Mapped slots 4, 3 and 2 become the toolbar, body view and title
        // view.
        super(bindingComponent, root, 1
            , (com.zentania.app.databinding.ToolbarBackArrowSearchBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for mapping, so the views no longer carry
        // binding markers.
        this.faqdetailTvContent.setTag(null);
        this.faqdetailTvTitle.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because it touches the toolbar binding
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones starting value and any pending bits. Since
                // 0x4 lies inside the 0x6 mask used in executeBindings, the next pass rewrites
                // both texts.
                mDirtyFlags = 0x4L;
        }
        faqdetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (faqdetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the FAQ, belongs to this layout; any other id returns false so the
        // caller can tell the variable was not taken.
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
            // OR-ing keeps other pending bits. The views update only on the scheduled rebind, so
            // several setFaq calls before it produce one pass with the last FAQ.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        faqdetailToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zentania.app.databinding.ToolbarBackArrowSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zentania.app.databinding.ToolbarBackArrowSearchBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty. Its bit 0x1 is outside the 0x6 mask, so a
        // toolbar change alone leaves both text views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqGetContentsFaqgetTitle = null;
        java.lang.String faqGetContentsFaqgetTitleFaqdetailTvTitleAndroidStringLabelFaqTitleFaqGetTitle = null;
        java.lang.String faqGetContents = null;
        com.zentania.app.models.faq.FAQ faq = this.mFaq;

        // Example: after only setFaq the flags are 0x2, and 0x2 & 0x6 is non-zero, so both texts
        // are recomputed. After only a toolbar change they are 0x1, 0x1 & 0x6 is 0, and this block
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null FAQ both strings stay null, and the title string is still formatted,
            // with null as its argument.
            if (faq != null) {
                // read faq.contents
                faqGetContents = faq.getContents();
                // read faq.title
                faqGetContentsFaqgetTitle = faq.getTitle();
            }


            // read faqdetailTvTitle.getResources().getString(R.string.label_faq_title, faq.title)
            faqGetContentsFaqgetTitleFaqdetailTvTitleAndroidStringLabelFaqTitleFaqGetTitle = faqdetailTvTitle.getResources().getString(R.string.label_faq_title, faqGetContentsFaqgetTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.faqdetailTvContent, faqGetContents);
            TextViewBindingAdapter.setText(this.faqdetailTvTitle, faqGetContentsFaqgetTitleFaqdetailTvTitleAndroidStringLabelFaqTitleFaqGetTitle);
        }
        // Runs on every pass, whatever the flags, so any pending toolbar bindings are applied
        // together with this binding's.
        executeBindingsOn(faqdetailToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
