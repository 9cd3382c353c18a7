/*
 * Declares the AndroidInjector subcomponent for AddPersonalActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;

import dagger.android.AndroidInjector;

public abstract class AddPersonalActivityModule {
    public interface Subcomponent extends AndroidInjector<AddPersonalActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddPersonalActivity> {
        }
    }
}
