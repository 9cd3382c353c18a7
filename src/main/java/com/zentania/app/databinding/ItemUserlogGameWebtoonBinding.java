/*
 * Abstract binding for the item_userlog_game_webtoon layout. It exposes the layout's checkbox, the
 * layout around that checkbox, a thumbnail view and two text views as final fields, and holds two
 * bound variables: a UserInterestChallengeLog and an ImageUrlObservable. The static inflate
 * overloads build the view tree through DataBindingUtil with this layout id, using the default
 * binding component when none is passed. The bind overloads attach to a view that is already
 * inflated. The setters are abstract, so the subclass stores each value and schedules the view
 * update, while the getters only return what was last stored.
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
import com.zentania.app.models.user.UserInterestChallengeLog;
import com.zentania.app.util.ImageUrlObservable;

public abstract class ItemUserlogGameWebtoonBinding extends ViewDataBinding {
    public final CheckBox itemUserlogCheckbox;
    public final RelativeLayout itemUserlogCheckboxLayout;
    public final SimpleDraweeView itemUserlogThumbnail;
    public final TextView itemUserlogTitle;
    public final TextView itemUserlogWriter;
    /**
     * Source of the checkbox state and the title and writer texts; it changes only when
     * setWebtoonLog is called.
     */
    protected UserInterestChallengeLog mWebtoonLog;
    /**
     * Supplies the thumbnail URL; the subclass registers it for change callbacks.
     */
    protected ImageUrlObservable mUrlModel;

    /**
     * localFieldCount is the number of observable slots the base class keeps change listeners for.
     */
    protected ItemUserlogGameWebtoonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox itemUserlogCheckbox, RelativeLayout itemUserlogCheckboxLayout, SimpleDraweeView itemUserlogThumbnail, TextView itemUserlogTitle, TextView itemUserlogWriter) {
        super(bindingComponent, root, localFieldCount);
        this.itemUserlogCheckbox = itemUserlogCheckbox;
        this.itemUserlogCheckboxLayout = itemUserlogCheckboxLayout;
        this.itemUserlogThumbnail = itemUserlogThumbnail;
        this.itemUserlogTitle = itemUserlogTitle;
        this.itemUserlogWriter = itemUserlogWriter;
    }

    public UserInterestChallengeLog getWebtoonLog() {
        return this.mWebtoonLog;
    }

    public ImageUrlObservable getUrlModel() {
        return this.mUrlModel;
    }

    public abstract void setWebtoonLog(UserInterestChallengeLog webtoonLog);

    public abstract void setUrlModel(ImageUrlObservable urlModel);

    /**
     * With attachToRoot false, the inflater still uses root to build layout params for the item.
     */
    public static ItemUserlogGameWebtoonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserlogGameWebtoonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_userlog_game_webtoon, root, attachToRoot, bindingComponent);
    }

    public static ItemUserlogGameWebtoonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout params are generated for the root element.
     */
    public static ItemUserlogGameWebtoonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_userlog_game_webtoon, (ViewGroup)null, false, bindingComponent);
    }

    public static ItemUserlogGameWebtoonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserlogGameWebtoonBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ItemUserlogGameWebtoonBinding)bind(bindingComponent, view, R.layout.item_userlog_game_webtoon);
    }
}
