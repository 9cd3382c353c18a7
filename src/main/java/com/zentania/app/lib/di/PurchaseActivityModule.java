/*
 * Declares the AndroidInjector subcomponent for PurchaseActivity and its Builder, used to create
 * that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.purchase.PurchaseActivity;

import dagger.android.AndroidInjector;

public abstract class PurchaseActivityModule {
    public interface Subcomponent extends AndroidInjector<PurchaseActivity> {
        abstract class Builder extends AndroidInjector.Builder<PurchaseActivity> {
        }
    }
}
