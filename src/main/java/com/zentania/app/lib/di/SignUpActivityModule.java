/*
 * Declares the AndroidInjector subcomponent for SignUpActivity and its Builder, used to create
 * that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.auth.signup.SignUpActivity;

import dagger.android.AndroidInjector;

public abstract class SignUpActivityModule {
    public interface Subcomponent extends AndroidInjector<SignUpActivity> {
        abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {
        }
    }
}
