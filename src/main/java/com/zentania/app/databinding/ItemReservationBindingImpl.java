/*
 * Binds a reservation row. It loads the banner image from an observable URL model and sends clicks
 * on the main layout to a delegate, together with the current reservation. Each setter marks its
 * own dirty bit (URL model 0x1, reservation 0x2, delegate 0x4) and requests a rebind. The URL
 * model is also observed as field 0, so its property changes come back through onFieldChange and
 * set 0x1 or 0x8. executeBindings reloads the image when 0x1, 0x8 or the full-rebind bit 0x10 is
 * set, and it installs the click listener only on a full rebind.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zentania.app.R;
import com.zentania.app.listeners.ClickListener;
import com.zentania.app.models.event.Reservation;
import com.zentania.app.ui.viewholder.ReservationViewHolder;
import com.zentania.app.util.ImageUrlObservable;

public class ItemReservationBindingImpl extends ItemReservationBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The cover card has an id but no expression, so it fills slot 2. The root main layout is
        // slot 0.
        sViewsWithIds.put(R.id.item_reservation_cover, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public ItemReservationBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReservationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable, the URL model, is tracked as field 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // initialize fields
        this.itemReservationBanner.setTag(null);
        this.itemReservationMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // invalidate for pending dirty from late bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit. It falls inside both the image mask 0x19 and the
            // listener mask 0x10, so the first pass does both jobs.
            mDirtyFlags = 16;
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
        if (8 == variableId) {
            setReservation((Reservation) variable);
        }
        else if (9 == variableId) {
            setUrlModel((ImageUrlObservable) variable);
        }
        else if (1 == variableId) {
            setDelegate((ReservationViewHolder.ReservationListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable Reservation reservation) {
        this.mReservation = reservation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUrlModel(@Nullable ImageUrlObservable urlModel) {
        // Moves observation from any previous URL model to this one, so only the current model's
        // changes reach onFieldChange.
        updateRegistration(0, urlModel);
        this.mUrlModel = urlModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable ReservationViewHolder.ReservationListener delegate) {
        this.mDelegate = delegate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUrlModel((ImageUrlObservable) object, fieldId);
        }
        return false;
    }
    // fieldId is the changed property's id in the generated BR class
    private boolean onChangeUrlModel(ImageUrlObservable urlModel, int fieldId) {
        // fieldId 0 is a whole-object change and sets the same bit as replacing the model.
        // Example: a change with fieldId 4 sets 0x8, which lies inside 0x19, so the next pass
        // reloads the banner. Returning true tells the base class to schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id leaves the flags alone and triggers no rebind.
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
        com.zentania.app.ui.viewholder.ReservationViewHolder.ReservationListener delegate = mDelegate;
        com.zentania.app.util.ImageUrlObservable urlModel = mUrlModel;
        java.lang.String urlModelImageUrl = null;
        com.zentania.app.models.event.Reservation reservation = mReservation;

        // The reservation bit 0x2 and delegate bit 0x4 lie outside 0x19, so setting either alone
        // does not reload the image.
        if ((dirtyFlags & 0x19L) != 0) {
            if (urlModel != null) {
                // read urlModel.imageUrl
                urlModelImageUrl = urlModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null model the URL stays null and is still passed to loadImage.
            com.zentania.app.util.ImageUrlObservable.loadImage(this.itemReservationBanner, urlModelImageUrl);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback never changes, so attaching it on each full rebind is enough.
            this.itemReservationMain.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zentania.app.ui.viewholder.ReservationViewHolder.ReservationListener delegate = mDelegate;
        boolean delegateJavaLangObjectNull = false;
        com.zentania.app.models.event.Reservation reservation = mReservation;

        // A null delegate drops the click, while a null reservation is still passed to
        // onItemClick. Both fields are read at click time, so the latest setter calls take effect
        // without a rebind.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {
            delegate.onItemClick(reservation);
        }
    }
    /* flag mapping
        flag 0 (0x1L): urlModel
        flag 1 (0x2L): reservation
        flag 2 (0x4L): delegate
        flag 3 (0x8L): urlModel property 4
        flag 4 (0x10L): null
    flag mapping end*/
}
