/*
 * Base binding for the notice detail layout. It holds the included toolbar's binding, text views
 * for the content, date and title, and the notice being shown. setNotice is abstract, so a
 * subclass records the value and schedules the refresh, while getNotice returns the stored field.
 * The static inflate and bind overloads all use the activity_notice_detail layout and cast the
 * library's result to this type. The default component is filled in where none is passed.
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

public abstract class NoticeDetailBinding extends ViewDataBinding {
  public final ToolbarBackArrowSearchBinding noticeDetailToolbar;
  public final TextView noticeDetailTvContent;
  public final TextView noticeDetailTvDate;
  public final TextView noticeDetailTvTitle;
  protected Notice mNotice;

  protected NoticeDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ToolbarBackArrowSearchBinding noticeDetailToolbar, TextView noticeDetailTvContent,
      TextView noticeDetailTvDate, TextView noticeDetailTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeDetailToolbar = noticeDetailToolbar;
    // Marks the toolbar binding as contained in this one. The subclass then invalidates, checks
    // and executes it together with its own bindings instead of letting it run alone.
    setContainedBinding(this.noticeDetailToolbar);
    this.noticeDetailTvContent = noticeDetailTvContent;
    this.noticeDetailTvDate = noticeDetailTvDate;
    this.noticeDetailTvTitle = noticeDetailTvTitle;
  }

  /**
   * Implementations store the value in mNotice, the field that getNotice returns.
   */
  public abstract void setNotice(Notice notice);

  public Notice getNotice() {
    return mNotice;
  }

  public static NoticeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // view stays unattached.
    return (NoticeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  public static NoticeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeDetailBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // No parent is given, so the inflated view is detached and the caller must add
    // binding.getRoot() itself.
    return (NoticeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  public static NoticeDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeDetailBinding bind(View view, DataBindingComponent component) {
    // Uses the activity_notice_detail layout id to bind a view that was already inflated from that
    // layout.
    return (NoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
