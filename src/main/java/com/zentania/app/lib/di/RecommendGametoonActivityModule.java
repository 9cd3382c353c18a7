/*
 * Declares the AndroidInjector subcomponent for RecommendGametoonActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.recommend.RecommendGametoonActivity;

import dagger.android.AndroidInjector;

public abstract class RecommendGametoonActivityModule {
    public interface Subcomponent extends AndroidInjector<RecommendGametoonActivity> {
        abstract class Builder extends AndroidInjector.Builder<RecommendGametoonActivity> {
        }
    }
}
