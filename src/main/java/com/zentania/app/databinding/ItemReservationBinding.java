/*
 * Declares handles for the views of the item_reservation layout and three variables: an image URL
 * observable for the banner, the reservation, and a click delegate. Static factories inflate or
 * bind the layout through DataBindingUtil. The subclass implements each abstract setter: it stores
 * the value in the matching protected field and schedules a rebind. The getters read those fields
 * back. The delegate and reservation are read together when the row is clicked.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zentania.app.R;
import com.zentania.app.models.event.Reservation;
import com.zentania.app.ui.viewholder.ReservationViewHolder;
import com.zentania.app.util.ImageUrlObservable;

public abstract class ItemReservationBinding extends ViewDataBinding {

    public final SimpleDraweeView itemReservationBanner;
    public final CardView itemReservationCover;
    public final RelativeLayout itemReservationMain;

    /**
     * The banner, cover and main layout come from subclass bindings slots 1, 2 and 0. Slot 0 is
     * the root, so the main layout is the row itself.
     */
    protected ItemReservationBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, SimpleDraweeView itemReservationBanner, CardView itemReservationCover, RelativeLayout itemReservationMain) {
        super(bindingComponent, root_, localFieldCount);
        this.itemReservationBanner = itemReservationBanner;
        this.itemReservationCover = itemReservationCover;
        this.itemReservationMain = itemReservationMain;
    }

    public abstract void setUrlModel(@Nullable ImageUrlObservable urlModel);

    @Nullable
    public ImageUrlObservable getUrlModel() {
        return mUrlModel;
    }

    /**
     * The subclass registers this observable, so property changes on it lead to a banner reload
     * without calling the setter again.
     */
    @Nullable
    protected ImageUrlObservable mUrlModel;

    public abstract void setReservation(@Nullable Reservation reservation);

    @Nullable
    public Reservation getReservation() {
        return mReservation;
    }

    /**
     * Handed to the delegate on click. It may be null if it was never set.
     */
    @Nullable
    protected Reservation mReservation;

    @NonNull
    public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemReservationBinding>inflate(inflater, R.layout.item_reservation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches getRoot().
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemReservationBinding>inflate(inflater, R.layout.item_reservation, null, false, bindingComponent);
    }

    @NonNull
    public static ItemReservationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReservationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from item_reservation.
        return (ItemReservationBinding)bind(bindingComponent, view, R.layout.item_reservation);
    }

    public abstract void setDelegate(@Nullable ReservationViewHolder.ReservationListener delegate);

    public ReservationViewHolder.ReservationListener getDelegate() {
        return mDelegate;
    }

    /**
     * No null annotation here. While it is null, the subclass drops clicks on the row.
     */
    protected ReservationViewHolder.ReservationListener mDelegate;
}
