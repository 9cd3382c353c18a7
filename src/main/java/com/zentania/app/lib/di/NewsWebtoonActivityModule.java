/*
 * Declares the AndroidInjector subcomponent for NewsWebtoonActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.news.NewsWebtoonActivity;

import dagger.android.AndroidInjector;

public abstract class NewsWebtoonActivityModule {
    public interface Subcomponent extends AndroidInjector<NewsWebtoonActivity> {
        abstract class Builder extends AndroidInjector.Builder<NewsWebtoonActivity> {
        }
    }
}
