/*
 * Declares the AndroidInjector subcomponent for RankingGameWebtoonActivity and its Builder, used
 * to create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.ranking.RankingGameWebtoonActivity;

import dagger.android.AndroidInjector;

public abstract class RankingGameWebtoonActivityModule {
    public interface Subcomponent extends AndroidInjector<RankingGameWebtoonActivity> {
        abstract class Builder extends AndroidInjector.Builder<RankingGameWebtoonActivity> {
        }
    }
}
