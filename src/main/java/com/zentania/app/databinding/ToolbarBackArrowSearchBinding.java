/*
 * Abstract binding for the toolbar_back_arrow_search layout, exposing its toolbar and the
 * toolbar's title text view as final fields. It declares no bound variables, so it holds nothing
 * beyond these two view references. The inflate overloads create the view tree through
 * DataBindingUtil with this layout id, using the default binding component when none is given. The
 * bind overloads attach to a view already inflated from that layout.
 */
package com.zentania.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentania.app.R;

public abstract class ToolbarBackArrowSearchBinding extends ViewDataBinding {
    public final Toolbar toolbarSearchResult;
    public final TextView toolbarSearchResultTitle;

    /**
     * localFieldCount is passed on to the base class, which uses it for observable slots.
     */
    protected ToolbarBackArrowSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Toolbar toolbarSearchResult, TextView toolbarSearchResultTitle) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarSearchResult = toolbarSearchResult;
        this.toolbarSearchResultTitle = toolbarSearchResultTitle;
    }

    public static ToolbarBackArrowSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root is still used by the inflater to build layout params for the
     * toolbar.
     */
    public static ToolbarBackArrowSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_back_arrow_search, root, attachToRoot, bindingComponent);
    }

    public static ToolbarBackArrowSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no container layout params are generated for the root element.
     */
    public static ToolbarBackArrowSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_back_arrow_search, (ViewGroup)null, false, bindingComponent);
    }

    public static ToolbarBackArrowSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBackArrowSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ToolbarBackArrowSearchBinding)bind(bindingComponent, view, R.layout.toolbar_back_arrow_search);
    }
}
