/*
 * Declares the AndroidInjector subcomponent for HomeActivity and the Builder that creates its
 * injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.home.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class HomeActivityModule {
    public interface Subcomponent extends AndroidInjector<HomeActivity> {
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
