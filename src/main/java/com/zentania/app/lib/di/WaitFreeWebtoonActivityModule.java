/*
 * Declares the AndroidInjector type for WaitFreeWebtoonActivity and a nested abstract
 * AndroidInjector.Builder base used to construct that injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.free.WaitFreeWebtoonActivity;
import dagger.android.AndroidInjector;

public abstract class WaitFreeWebtoonActivityModule {

    public interface Builder extends AndroidInjector<WaitFreeWebtoonActivity> {

        abstract class BuilderBase extends AndroidInjector.Builder<WaitFreeWebtoonActivity> {}
    }
}
