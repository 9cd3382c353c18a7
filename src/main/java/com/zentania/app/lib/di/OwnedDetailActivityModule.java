/*
 * Declares the AndroidInjector subcomponent for OwnedDetailActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.userlogs.owned.OwnedDetailActivity;

import dagger.android.AndroidInjector;

public abstract class OwnedDetailActivityModule {
    public interface Subcomponent extends AndroidInjector<OwnedDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<OwnedDetailActivity> {
        }
    }
}
