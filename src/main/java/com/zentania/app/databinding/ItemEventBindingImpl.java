/*
 * Binds one event list item. The banner image is loaded from the URL model's image URL, and a
 * click on the main layout is passed to the delegate together with the current event. The URL
 * model is observed in local field slot 0, so both replacing it and changes it reports mark the
 * banner dirty. The event and delegate are read only when a click arrives, so setting them writes
 * no view. mDirtyFlags uses 0x1 for the URL model, 0x2 for the event, 0x4 for the delegate, 0x8
 * for a field-4 change and 0x10 for full invalidation.
 */
package com.zentania.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zentania.app.listeners.ClickListener;
import com.zentania.app.models.event.Event;
import com.zentania.app.ui.viewholder.EventViewHolder.EventClickListener;
import com.zentania.app.util.ImageUrlObservable;

public class ItemEventBindingImpl extends ItemEventBinding implements ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card view is the only view found by its id rather than by a binding marker, and it
        // lands in slot 2 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        // view id -> binding index of the view without bindings
        sViewsWithIds.put(2131296601, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is reserved for the URL model. Mapped slots 1, 0 and 2
        // become the banner, main layout and card.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.CardView) bindings[2]
            );
        this.itemEventBanner.setTag(null);
        this.itemEventMain.setTag(null);
        setRootTag(root);
        // Wraps this binding as the click callback with source id 1. Only one view gets this
        // listener, and _internalCallbackOnClick does not branch on the id.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the click listener. The listener is therefore
                // set after creation or a later invalidateAll, not on every rebind.
                mDirtyFlags = 0x10L;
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
        // Ids 9, 2 and 1 go to the URL model, the event and the delegate; any other id returns
        // false.
        if (9== variableId) {
            setUrlModel((ImageUrlObservable) variable);
        }
        else if (2== variableId) {
            setEvent((Event) variable);
        }
        else if (1== variableId) {
            setDelegate((EventClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlModel(ImageUrlObservable UrlModel) {
        // Moves the slot-0 observation from the previous model to the new one before storing it,
        // so the banner follows only the current model.
        updateRegistration(0, UrlModel);
        this.mUrlModel = UrlModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEvent(Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is outside both masks checked in executeBindings, so a new event changes no
            // view and only affects what the next click passes on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDelegate(EventClickListener Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Like the event, the delegate bit 0x4 triggers no view write, because the click
            // handler reads mDelegate when it runs.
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
    private boolean onChangeUrlModel(ImageUrlObservable UrlModel, int fieldId) {
        // Field id 0 means the model changed as a whole and sets 0x1; field id 4 sets 0x8. Both
        // bits are inside the 0x19 mask, so either one reloads the banner. Other ids are ignored
        // and return false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set by a setter during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageUrlObservable urlModel = this.mUrlModel;
        com.zentania.app.models.event.Event event = this.mEvent;
        String urlModelImageUrl = null;
        EventClickListener delegate = this.mDelegate;

        // 0x19 combines the model bit 0x1, the field-4 bit 0x8 and the invalidation bit 0x10. For
        // example, flags 0x8 give 0x8 & 0x19 = 0x8, so the image URL is read again.
        if ((dirtyFlags & 0x19L) != 0) {
            if (urlModel != null) {
                // read urlModel.imageUrl
                urlModelImageUrl = urlModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no URL model the URL handed to loadImage is null.
            ImageUrlObservable.loadImage(this.itemEventBanner, urlModelImageUrl);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemEventMain.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        EventClickListener delegate = this.mDelegate;
        com.zentania.app.models.event.Event event = this.mEvent;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;

        // A click made before any delegate is set is dropped. The event is passed as it is and may
        // still be null.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {

            delegate.onItemClick(event);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
