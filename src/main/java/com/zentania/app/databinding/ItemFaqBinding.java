/*
 * Base binding for one FAQ list row, holding the title text view and the FAQ shown in it. setFaq
 * is left to a subclass, and getFaq returns the stored field. The static inflate and bind
 * overloads all use the item_faq layout and cast the library's result to this type. They fill in
 * the default component when none is given, and the variants without a parent use a null root with
 * no attaching.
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
import com.zentania.app.models.faq.FAQ;

public abstract class ItemFaqBinding extends ViewDataBinding {
  public final TextView itemFaqTitle;
  protected FAQ mFaq;

  protected ItemFaqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView itemFaqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the title view that the subclass found while mapping, so callers reach it without a
    // lookup.
    this.itemFaqTitle = itemFaqTitle;
  }

  /**
   * Implementations store the value in mFaq, the field that getFaq returns.
   */
  public abstract void setFaq(FAQ faq);

  public FAQ getFaq() {
    return mFaq;
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return (ItemFaqBinding) DataBindingUtil.inflate(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Without a parent the row is inflated unattached, so the caller must place binding.getRoot()
    // itself.
    return (ItemFaqBinding) DataBindingUtil.inflate(inflater, R.layout.item_faq, null, false, component);
  }

  public static ItemFaqBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFaqBinding bind(View view, DataBindingComponent component) {
    // Uses the item_faq layout id to bind a view that was already inflated from that layout.
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
