/*
 * Declares the AndroidInjector subcomponent for OfferwallActivity and its Builder, used to create
 * that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.offerwall.OfferwallActivity;

import dagger.android.AndroidInjector;

public abstract class OfferwallActivityModule {
    public interface Subcomponent extends AndroidInjector<OfferwallActivity> {
        abstract class Builder extends AndroidInjector.Builder<OfferwallActivity> {
        }
    }
}
