/*
 * Base binding for the FAQ detail layout. It holds the included toolbar's binding, the title and
 * body text views, and the FAQ being shown. setFaq is left to a subclass, which records the value
 * and decides when the views refresh; getFaq only returns the stored field. Every static inflate
 * and bind overload ends in the data binding library with the activity_faqdetail layout and casts
 * the result to this type. Overloads that omit the component use the default one.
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

public abstract class FaqDetailBinding extends ViewDataBinding {
  public final ToolbarBackArrowSearchBinding faqdetailToolbar;
  public final TextView faqdetailTvContent;
  public final TextView faqdetailTvTitle;
  protected FAQ mFaq;

  protected FaqDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ToolbarBackArrowSearchBinding faqdetailToolbar, TextView faqdetailTvContent,
      TextView faqdetailTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqdetailToolbar = faqdetailToolbar;
    // Marks the toolbar binding as contained in this one, so it is driven from this binding
    // instead of on its own. The subclass invalidates it, checks it for pending work and executes
    // it together with its own bindings.
    setContainedBinding(this.faqdetailToolbar);
    this.faqdetailTvContent = faqdetailTvContent;
    this.faqdetailTvTitle = faqdetailTvTitle;
  }

  /**
   * Implementations store the value in mFaq, which is all that getFaq returns.
   */
  public abstract void setFaq(FAQ faq);

  public FAQ getFaq() {
    return mFaq;
  }

  public static FaqDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FaqDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (FaqDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_faqdetail, root, attachToRoot, component);
  }

  public static FaqDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FaqDetailBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // With no parent the view is inflated with a null root and is not attached, so the caller must
    // add binding.getRoot() to a container itself.
    return (FaqDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_faqdetail, null, false, component);
  }

  public static FaqDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FaqDetailBinding bind(View view, DataBindingComponent component) {
    // Uses the activity_faqdetail layout id to bind a view that was already inflated from that
    // layout.
    return (FaqDetailBinding)bind(component, view, R.layout.activity_faqdetail);
  }
}
