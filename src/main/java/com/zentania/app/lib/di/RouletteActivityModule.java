/*
 * Declares the AndroidInjector subcomponent for RouletteActivity and its Builder, used to create
 * that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.offerwall.RouletteActivity;

import dagger.android.AndroidInjector;

public abstract class RouletteActivityModule {
    public interface Subcomponent extends AndroidInjector<RouletteActivity> {
        abstract class Builder extends AndroidInjector.Builder<RouletteActivity> {
        }
    }
}
