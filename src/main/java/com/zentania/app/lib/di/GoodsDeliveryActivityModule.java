/*
 * Declares the AndroidInjector subcomponent for GoodsDeliveryActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.gift.GoodsDeliveryActivity;

import dagger.android.AndroidInjector;

public abstract class GoodsDeliveryActivityModule {
    public interface Subcomponent extends AndroidInjector<GoodsDeliveryActivity> {
        abstract class Builder extends AndroidInjector.Builder<GoodsDeliveryActivity> {
        }
    }
}
