/*
 * Declares the AndroidInjector subcomponent for InterestWebtoonActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivity;

import dagger.android.AndroidInjector;

public abstract class InterestWebtoonActivityModule {
    public interface Subcomponent extends AndroidInjector<InterestWebtoonActivity> {
        abstract class Builder extends AndroidInjector.Builder<InterestWebtoonActivity> {
        }
    }
}
