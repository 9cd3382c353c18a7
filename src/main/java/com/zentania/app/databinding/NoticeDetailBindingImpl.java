/*
 * Fills the notice detail screen from a Notice. setNotice stores the object and sets dirty bit
 * 0x2. executeBindings then writes its title, sub text and contents into the title, date and
 * content views. Bit 0x1 records a toolbar change and 0x4 a full invalidation, and every access to
 * the flags happens under the object's lock. The included toolbar binding is invalidated, checked
 * for pending work and executed with this one, and it receives the same lifecycle owner.
 */
package com.zentania.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.zentania.app.R;
import com.zentania.app.models.notice.Notice;

public class NoticeDetailBindingImpl extends NoticeDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included inside binding slot 1, the app bar, and its binding goes
        // to slot 5. The size 6 here must equal the count given to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_back_arrow_search"},
            new int[] {5},
            new int[] {R.layout.toolbar_back_arrow_search});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.support.design.widget.AppBarLayout appBarLayout;

    public NoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is passed up, and slot 0 is the toolbar, as onFieldChange
        // shows. Mapped slots 5, 4, 3 and 2 become the toolbar, content, date and title views.
        super(bindingComponent, root, 1
            , (com.zentania.app.databinding.ToolbarBackArrowSearchBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each of these tag resets removes the marker that was used to locate the view while
        // mapping.
        this.layoutRoot.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.noticeDetailTvContent.setTag(null);
        this.noticeDetailTvDate.setTag(null);
        this.noticeDetailTvTitle.setTag(null);
        setRootTag(root);
        // Called after all view fields are set, since it reaches the toolbar binding and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overwrites the all-ones starting value and lies inside the 0x6 mask, so the
                // first pass writes all three texts.
                mDirtyFlags = 0x4L;
        }
        noticeDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noticeDetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the notice, belongs to this layout; other ids return false.
        if (5 == variableId) {
            setNotice((Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // OR-ing keeps other pending bits. The write waits for the scheduled rebind, so
            // several calls before it yield one pass with the last notice.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar binding works under this binding's
        // lifecycle.
        noticeDetailToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 marks the toolbar dirty. Its bit 0x1 is outside the 0x6 mask, so the
        // three text views are not rewritten for it.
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
            // Taking and clearing the flags under the lock means bits set by a setter during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeGetTitle = null;
        java.lang.String noticeGetContents = null;
        java.lang.String noticeGetSubText = null;
        com.zentania.app.models.notice.Notice notice = this.mNotice;

        // Example: setNotice leaves flags 0x2, and 0x2 & 0x6 = 0x2, so all three strings are read.
        // A toolbar-only change gives 0x1 & 0x6 = 0, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null notice all three strings stay null, and each view is set from null.
            if (notice != null) {
                // read notice.title
                noticeGetTitle = notice.getTitle();
                // read notice.sub_text
                noticeGetSubText = notice.getSub_text();
                // read notice.contents
                noticeGetContents = notice.getContents();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.noticeDetailTvContent, noticeGetContents);
            // The date view shows the notice's sub text, not a separately formatted date.
            TextViewBindingAdapter.setText(this.noticeDetailTvDate, noticeGetSubText);
            TextViewBindingAdapter.setText(this.noticeDetailTvTitle, noticeGetTitle);
        }
        // Runs on every pass regardless of the flags, so pending toolbar bindings are applied
        // along with this binding's.
        executeBindingsOn(noticeDetailToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
