/*
 * Base binding for one event list item. It exposes the banner image view, the clickable main
 * layout and a card view. It holds three variables: an image URL model, the event and a click
 * delegate. Each setter is abstract, so a subclass decides how a new value is recorded and when
 * views refresh; the getters only return the stored fields. The inflate and bind overloads resolve
 * the item_event layout through the data binding library. The shorter overloads fill in the
 * default component, and those without a parent use a null root that is not attached.
 */
package com.zentania.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zentania.app.R;
import com.zentania.app.models.event.Event;
import com.zentania.app.ui.viewholder.EventViewHolder.EventClickListener;
import com.zentania.app.util.ImageUrlObservable;

public abstract class ItemEventBinding extends ViewDataBinding {
  public final SimpleDraweeView itemEventBanner;
  public final RelativeLayout itemEventMain;
  public final CardView itemOwnedCover;
  /**
   * In ItemEventBindingImpl this model is observed, so changes it reports refresh the banner, not
   * only a newly set instance.
   */
  protected ImageUrlObservable mUrlModel;
  protected Event mEvent;
  /**
   * In ItemEventBindingImpl this is read only when the main layout is clicked, and no view is
   * bound to it.
   */
  protected EventClickListener mDelegate;

  protected ItemEventBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView itemEventBanner, RelativeLayout itemEventMain, CardView itemOwnedCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEventBanner = itemEventBanner;
    this.itemEventMain = itemEventMain;
    this.itemOwnedCover = itemOwnedCover;
  }

  public abstract void setUrlModel(ImageUrlObservable UrlModel);

  public ImageUrlObservable getUrlModel() {
    return mUrlModel;
  }

  public abstract void setEvent(Event Event);

  public Event getEvent() {
    return mEvent;
  }

  public abstract void setDelegate(EventClickListener Delegate);

  public EventClickListener getDelegate() {
    return mDelegate;
  }

  public static ItemEventBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // Passing a parent lets the inflated view take its layout parameters from it even when
    // attachToRoot is false.
    return (ItemEventBinding) DataBindingUtil.inflate(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  public static ItemEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (ItemEventBinding) DataBindingUtil.inflate(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventBinding bind(View view, DataBindingComponent component) {
    // Uses the item_event layout id to bind a view that was already inflated from that layout.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
