/*
 * Declares the AndroidInjector subcomponent for AllWebtoonActivity, with SixthSubcomponentBuilder
 * as the builder that creates its injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.all.AllWebtoonActivity;

import dagger.android.AndroidInjector;

public abstract class AllWebtoonActivityModule {
    public interface Subcomponent extends AndroidInjector<AllWebtoonActivity> {
        abstract class SixthSubcomponentBuilder extends AndroidInjector.Builder<AllWebtoonActivity> {
        }
    }
}
