/*
 * Base binding for one notice list row, with a date text view, a title text view and the notice
 * shown in them. The subclass implements setNotice, and getNotice only returns mNotice. Every
 * inflate and bind overload ends in the data binding library with the item_notice layout and casts
 * the result to this type. Overloads that omit the component use the default one. Those that omit
 * the parent inflate with a null root and do not attach.
 */
package com.zentania.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.models.notice.Notice;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  public final TextView itemNoticeDate;
  public final TextView itemNoticeTitle;
  protected Notice mNotice;

  protected ItemNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView itemNoticeDate, TextView itemNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNoticeDate = itemNoticeDate;
    this.itemNoticeTitle = itemNoticeTitle;
  }

  /**
   * Implementations store the value in mNotice, the field that getNotice returns.
   */
  public abstract void setNotice(Notice notice);

  public Notice getNotice() {
    return mNotice;
  }

  public static ItemNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return (ItemNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  public static ItemNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoticeBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // No parent is given, so the caller must add binding.getRoot() to a container itself.
    return (ItemNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.item_notice, null, false, component);
  }

  public static ItemNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoticeBinding bind(View view, DataBindingComponent component) {
    // Uses the item_notice layout id to bind a view that was already inflated from that layout.
    return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
  }
}
