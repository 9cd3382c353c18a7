/*
 * Concrete binding that puts a UserInterestWebtoonLog and an ImageUrlObservable into the item
 * views. Setters and model callbacks OR bits into mDirtyFlags under the instance lock and request
 * a rebind. executeBindings then reads and clears those bits and refreshes only the views they
 * cover. The checkbox, title and writer come from the log through its webtoon and that webtoon's
 * writer, and the thumbnail comes from the URL model. Only the URL model is observed, so changes
 * inside the log need another call to setWebtoonLog.
 */
package com.zentania.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zentania.app.R;
import com.zentania.app.models.user.UserInterestWebtoonLog;
import com.zentania.app.models.webtoon.Webtoon;
import com.zentania.app.models.webtoon.Writer;
import com.zentania.app.util.ImageUrlObservable;
import com.zentania.app.util.ViewBindingUtils;

public class ItemUserlogWebtoonBindingImpl extends ItemUserlogWebtoonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the checkbox layout to slot 5 of the array that mapBindings fills; slots 0 to 4 are the
     * root and the four bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Bits: 1 is a replaced URL model, 2 is a replaced log, 4 is an image URL change, and 8 is a
     * full rebind.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.item_userlog_checkbox_layout, 5);
    }

    public ItemUserlogWebtoonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUserlogWebtoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which setUrlModel registers.
        super(bindingComponent, root, 1, (CheckBox)bindings[1], (RelativeLayout)bindings[5], (SimpleDraweeView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.itemUserlogCheckbox.setTag((Object)null);
        this.itemUserlogThumbnail.setTag((Object)null);
        this.itemUserlogTitle.setTag((Object)null);
        this.itemUserlogWriter.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Ensures the first pass fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of both masks used in executeBindings, so this single bit makes every
            // view refresh.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles only ids 11 and 9, which the setters also notify. Others return false, and a
        // wrongly typed value throws ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            this.setWebtoonLog((UserInterestWebtoonLog)variable);
        } else {
            if (9 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setUrlModel((ImageUrlObservable)variable);
        }

        return variableSet;
    }

    @Override
    public void setWebtoonLog(UserInterestWebtoonLog WebtoonLog) {
        this.mWebtoonLog = WebtoonLog;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setUrlModel(ImageUrlObservable UrlModel) {
        // Switches the slot 0 listener to the new model, so its later changes call onFieldChange.
        this.updateRegistration(0, UrlModel);
        this.mUrlModel = UrlModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeUrlModel((ImageUrlObservable)object, fieldId);
            default:
                return false;
        }
    }

    // field id 0: the whole model changed, 4: its image url changed
    private boolean onChangeUrlModel(ImageUrlObservable UrlModel, int fieldId) {
        // Returns true when the change needs a rebind. Fieldid 4 sets bit 4, which mask 13 covers
        // and mask 10 does not, so only the thumbnail updates.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 4) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears under the lock, so a change during binding sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserInterestWebtoonLog webtoonLog = this.mWebtoonLog;
        boolean webtoonLogCheckMode = false;
        boolean webtoonLogIsChecked = false;
        Webtoon webtoon = null;
        String webtoonName = null;
        Writer webtoonWriter = null;
        String webtoonWriterName = null;
        ImageUrlObservable urlModel = this.mUrlModel;
        String urlModelImageUrl = null;
        // 10 is bit 2 plus bit 8.
        long maskedFlags = dirtyFlags & 10L;
        if (maskedFlags != 0L) {
            // A null log, webtoon or writer leaves the defaults, so the texts become null and the
            // box is unchecked.
            if (webtoonLog != null) {
                webtoonLogCheckMode = webtoonLog.getCheckMode();
                webtoonLogIsChecked = webtoonLog.isChecked();
                webtoon = webtoonLog.getWebtoon();
            }

            if (webtoon != null) {
                webtoonWriter = webtoon.getWriter();
                webtoonName = webtoon.getName();
            }

            if (webtoonWriter != null) {
                webtoonWriterName = webtoonWriter.getName();
            }
        }

        // 13 is bits 1, 4 and 8; replacing the log alone skips the image load.
        maskedFlags = dirtyFlags & 13L;
        if (maskedFlags != 0L && urlModel != null) {
            urlModelImageUrl = urlModel.getImageUrl();
        }

        if ((dirtyFlags & 10L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.itemUserlogCheckbox, webtoonLogIsChecked);
            this.itemUserlogCheckbox.setVisibility(ViewBindingUtils.bindingVisibility(webtoonLogCheckMode));
            TextViewBindingAdapter.setText(this.itemUserlogTitle, webtoonName);
            TextViewBindingAdapter.setText(this.itemUserlogWriter, webtoonWriterName);
        }

        if ((dirtyFlags & 13L) != 0L) {
            ImageUrlObservable.loadImage(this.itemUserlogThumbnail, urlModelImageUrl);
        }

    }
}
