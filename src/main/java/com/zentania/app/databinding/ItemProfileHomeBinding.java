/*
 * Declares handles for the four views of the item_profile_home layout, a ProfileItem variable, and
 * static factories that inflate or bind that layout through DataBindingUtil. The subclass
 * implements setProfileItem. It stores the item in mProfileItem and refreshes the title, section
 * title, content text and content image. getProfileItem returns the same field.
 */
package com.zentania.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentania.app.R;
import com.zentania.app.models.user.ProfileItem;

public abstract class ItemProfileHomeBinding extends ViewDataBinding {

    public final TextView itemProfileHomeContent;
    public final ImageView itemProfileHomeContentImage;
    public final TextView itemProfileHomeSectionTitle;
    public final TextView itemProfileHomeTitle;

    /**
     * Parameter order is content, content image, section title, title. The subclass fills them
     * from bindings slots 3, 4, 1 and 2, in that order.
     */
    protected ItemProfileHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView itemProfileHomeContent, ImageView itemProfileHomeContentImage, TextView itemProfileHomeSectionTitle, TextView itemProfileHomeTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.itemProfileHomeContent = itemProfileHomeContent;
        this.itemProfileHomeContentImage = itemProfileHomeContentImage;
        this.itemProfileHomeSectionTitle = itemProfileHomeSectionTitle;
        this.itemProfileHomeTitle = itemProfileHomeTitle;
    }

    public abstract void setProfileItem(@Nullable ProfileItem profileItem);

    @Nullable
    public ProfileItem getProfileItem() {
        return mProfileItem;
    }

    /**
     * Null until setProfileItem is called. The subclass then binds null texts and bases the
     * section title's visibility on that null title.
     */
    @Nullable
    protected ProfileItem mProfileItem;

    @NonNull
    public static ItemProfileHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether root receives the
        // inflated layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProfileHomeBinding>inflate(inflater, R.layout.item_profile_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProfileHomeBinding>inflate(inflater, R.layout.item_profile_home, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProfileHomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from item_profile_home, since DataBindingUtil
        // resolves the binding class from that layout id.
        return (ItemProfileHomeBinding)bind(bindingComponent, view, R.layout.item_profile_home);
    }

}
