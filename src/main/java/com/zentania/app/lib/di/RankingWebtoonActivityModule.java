/*
 * Declares the AndroidInjector subcomponent for RankingWebtoonActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity;

import dagger.android.AndroidInjector;

public abstract class RankingWebtoonActivityModule {
    public interface Subcomponent extends AndroidInjector<RankingWebtoonActivity> {
        abstract class Builder extends AndroidInjector.Builder<RankingWebtoonActivity> {
        }
    }
}
