/*
 * Declares the AndroidInjector type for AllGametoonActivity and a nested abstract
 * AndroidInjector.Builder base used to construct that injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.all.AllGametoonActivity;
import dagger.android.AndroidInjector;

public abstract class AllGametoonActivityModule {

    public interface Builder extends AndroidInjector<AllGametoonActivity> {

        abstract class BuilderBase extends AndroidInjector.Builder<AllGametoonActivity> {}
    }
}
