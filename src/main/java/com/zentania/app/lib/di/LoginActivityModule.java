/*
 * Declares the AndroidInjector subcomponent for LoginActivity and its Builder, used to create that
 * activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.auth.signin.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityModule {
    public interface Subcomponent extends AndroidInjector<LoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
