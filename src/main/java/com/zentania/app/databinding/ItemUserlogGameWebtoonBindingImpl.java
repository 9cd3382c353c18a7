/*
 * Concrete binding that copies a UserInterestChallengeLog and an ImageUrlObservable into the item
 * views. Setters and observable callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The checkbox state, checkbox visibility, title and writer come from the
 * log through its challenge webtoon and that webtoon's user. The thumbnail comes from the URL
 * model. Only the URL model is observed, so edits inside the log appear only after setWebtoonLog
 * is called again.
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
import com.zentania.app.models.user.User;
import com.zentania.app.models.user.UserInterestChallengeLog;
import com.zentania.app.models.webtoon.ChallengeWebtoon;
import com.zentania.app.util.ImageUrlObservable;
import com.zentania.app.util.ViewBindingUtils;

public class ItemUserlogGameWebtoonBindingImpl extends ItemUserlogGameWebtoonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the checkbox layout in slot 5 of the array that mapBindings fills; the constructor
     * reads slots 0 to 4 as the root and the four bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Bits: 1 means the URL model was replaced, 2 means the log was replaced, 4 means the model's
     * image URL changed, and 8 means rebind everything.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.item_userlog_checkbox_layout, 5);
    }

    public ItemUserlogGameWebtoonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUserlogGameWebtoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Schedules the first pass, so every view is filled even before any variable is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 8 lies inside both masks that executeBindings
            // uses (10 and 13) and so already covers every other bit.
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
        // Ids 11 and 9 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            this.setWebtoonLog((UserInterestChallengeLog)variable);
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
    public void setWebtoonLog(UserInterestChallengeLog WebtoonLog) {
        this.mWebtoonLog = WebtoonLog;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setUrlModel(ImageUrlObservable UrlModel) {
        // Moves the slot 0 listener to the new model before storing it, so later changes on that
        // model reach onFieldChange with localFieldId 0.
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
        // Returning true reports that a rebind is needed; other field ids mark nothing. For
        // example, fieldId 4 sets bit 4, which mask 13 covers and mask 10 does not, so only the
        // thumbnail reloads.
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
        // Reads and clears the bits under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserInterestChallengeLog webtoonLog = this.mWebtoonLog;
        boolean webtoonLogCheckMode = false;
        boolean webtoonLogIsChecked = false;
        ChallengeWebtoon challengeWebtoon = null;
        String challengeWebtoonName = null;
        User challengeWebtoonUser = null;
        String challengeWebtoonUserName = null;
        ImageUrlObservable urlModel = this.mUrlModel;
        String urlModelImageUrl = null;
        // 10 is bits 2 and 8: a new log or a full rebind.
        long maskedFlags = dirtyFlags & 10L;
        if (maskedFlags != 0L) {
            // Each level is null-checked. A missing log, webtoon or user keeps the defaults, so
            // the texts are set to null, the box is unchecked, and visibility comes from
            // bindingVisibility(false).
            if (webtoonLog != null) {
                webtoonLogCheckMode = webtoonLog.getCheckMode();
                webtoonLogIsChecked = webtoonLog.isChecked();
                challengeWebtoon = webtoonLog.getChallenge_webtoon();
            }

            if (challengeWebtoon != null) {
                challengeWebtoonName = challengeWebtoon.getName();
                challengeWebtoonUser = challengeWebtoon.getUser();
            }

            if (challengeWebtoonUser != null) {
                challengeWebtoonUserName = challengeWebtoonUser.getName();
            }
        }

        // 13 is bits 1, 4 and 8. The log bit 2 is left out, so replacing only the log does not
        // reload the thumbnail.
        maskedFlags = dirtyFlags & 13L;
        if (maskedFlags != 0L && urlModel != null) {
            urlModelImageUrl = urlModel.getImageUrl();
        }

        if ((dirtyFlags & 10L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.itemUserlogCheckbox, webtoonLogIsChecked);
            this.itemUserlogCheckbox.setVisibility(ViewBindingUtils.bindingVisibility(webtoonLogCheckMode));
            TextViewBindingAdapter.setText(this.itemUserlogTitle, challengeWebtoonName);
            TextViewBindingAdapter.setText(this.itemUserlogWriter, challengeWebtoonUserName);
        }

        if ((dirtyFlags & 13L) != 0L) {
            ImageUrlObservable.loadImage(this.itemUserlogThumbnail, urlModelImageUrl);
        }

    }
}
