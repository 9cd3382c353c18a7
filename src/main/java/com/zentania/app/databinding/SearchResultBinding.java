/*
 * Data binding for the search-result layout, which holds a Toolbar and a TextView and declares no
 * binding variables. The constructor maps the views, passes both to the superclass and marks
 * everything dirty. Only the dirtyFlags bookkeeping remains after that: invalidateAll sets a flag,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zentania.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SearchResultBinding extends ToolbarBackArrowSearchBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The one view id registered here lands in bindings slot 1, which the constructor casts to the
   * TextView; slot 0 holds the tagged Toolbar.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131297098, 1);
  }

  /**
   * Starting at -1 (all bits set) makes hasPendingBindings return true even before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1;

  public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 2 slots, one per view that is passed on to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.toolbarSearchResult.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Nothing to assign to.
      return true;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the same lock that hasPendingBindings uses, so once
    // this runs it reports false.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Nothing to bind.
  }
}
