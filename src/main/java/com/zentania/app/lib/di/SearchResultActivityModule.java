/*
 * Declares the AndroidInjector subcomponent for SearchResultActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.search.SearchResultActivity;

import dagger.android.AndroidInjector;

public abstract class SearchResultActivityModule {
    public interface Subcomponent extends AndroidInjector<SearchResultActivity> {
        abstract class Builder extends AndroidInjector.Builder<SearchResultActivity> {
        }
    }
}
