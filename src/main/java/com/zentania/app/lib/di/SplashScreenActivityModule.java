/*
 * Declares the AndroidInjector subcomponent for SplashScreenActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.intro.SplashScreenActivity;

import dagger.android.AndroidInjector;

public abstract class SplashScreenActivityModule {
    public interface Subcomponent extends AndroidInjector<SplashScreenActivity> {
        abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {
        }
    }
}
