/*
 * Abstract binding for the item_userlog_webtoon layout. It exposes a checkbox, its surrounding
 * layout, a thumbnail view and title and writer text views as final fields, and holds two
 * variables: a UserInterestWebtoonLog and an ImageUrlObservable. The inflate overloads build the
 * views via DataBindingUtil with this layout id, using the default component when none is passed.
 * The bind overloads attach to an already inflated view. The setters are abstract, leaving storage
 * and rebinding to the subclass; the getters return what was last stored.
 */
package com.zentania.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zentania.app.R;
import com.zentania.app.models.user.UserInterestWebtoonLog;
import com.zentania.app.util.ImageUrlObservable;

public abstract class ItemUserlogWebtoonBinding extends ViewDataBinding {
    public final CheckBox itemUserlogCheckbox;
    public final RelativeLayout itemUserlogCheckboxLayout;
    public final SimpleDraweeView itemUserlogThumbnail;
    public final TextView itemUserlogTitle;
    public final TextView itemUserlogWriter;
    /**
     * Drives the checkbox and both texts; it is replaced only through setWebtoonLog.
     */
    protected UserInterestWebtoonLog mWebtoonLog;
    /**
     * Holds the thumbnail URL source, which the subclass observes.
     */
    protected ImageUrlObservable mUrlModel;

    /**
     * localFieldCount is the number of observable slots the base class manages.
     */
    protected ItemUserlogWebtoonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox itemUserlogCheckbox, RelativeLayout itemUserlogCheckboxLayout, SimpleDraweeView itemUserlogThumbnail, TextView itemUserlogTitle, TextView itemUserlogWriter) {
        super(bindingComponent, root, localFieldCount);
        this.itemUserlogCheckbox = itemUserlogCheckbox;
        this.itemUserlogCheckboxLayout = itemUserlogCheckboxLayout;
        this.itemUserlogThumbnail = itemUserlogThumbnail;
        this.itemUserlogTitle = itemUserlogTitle;
        this.itemUserlogWriter = itemUserlogWriter;
    }

    public UserInterestWebtoonLog getWebtoonLog() {
        return this.mWebtoonLog;
    }

    public ImageUrlObservable getUrlModel() {
        return this.mUrlModel;
    }

    public abstract void setWebtoonLog(UserInterestWebtoonLog webtoonLog);

    public abstract void setUrlModel(ImageUrlObservable urlModel);

    /**
     * With attachToRoot false, the inflater still uses root to produce layout params for the item.
     */
    public static ItemUserlogWebtoonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserlogWebtoonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_userlog_webtoon, root, attachToRoot, bindingComponent);
    }

    public static ItemUserlogWebtoonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root element's layout params are not generated for any
     * container.
     */
    public static ItemUserlogWebtoonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_userlog_webtoon, (ViewGroup)null, false, bindingComponent);
    }

    public static ItemUserlogWebtoonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserlogWebtoonBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ItemUserlogWebtoonBinding)bind(bindingComponent, view, R.layout.item_userlog_webtoon);
    }
}
