/*
 * Declares an AndroidInjector subcomponent type for BrowserActivity, together with an abstract
 * builder extending the library's AndroidInjector.Builder.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.base.BrowserActivity;

import dagger.android.AndroidInjector;

public abstract class BrowserActivityModule {

    public interface BrowserActivitySubcomponent extends AndroidInjector<BrowserActivity> {

        abstract class Builder extends AndroidInjector.Builder<BrowserActivity> {
        }
    }
}
