/*
 * Declares the AndroidInjector subcomponent for OwnedWebtoonActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivity;

import dagger.android.AndroidInjector;

public abstract class OwnedWebtoonActivityModule {
    public interface Subcomponent extends AndroidInjector<OwnedWebtoonActivity> {
        abstract class Builder extends AndroidInjector.Builder<OwnedWebtoonActivity> {
        }
    }
}
