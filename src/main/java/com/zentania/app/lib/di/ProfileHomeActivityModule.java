/*
 * Declares the AndroidInjector subcomponent for ProfileHomeActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.home.ProfileHomeActivity;

import dagger.android.AndroidInjector;

public abstract class ProfileHomeActivityModule {
    public interface Subcomponent extends AndroidInjector<ProfileHomeActivity> {
        abstract class Builder extends AndroidInjector.Builder<ProfileHomeActivity> {
        }
    }
}
