/*
 * Declares the AndroidInjector type for WebtoonDetailActivity and a nested abstract
 * AndroidInjector.Builder base used to construct that injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;
import dagger.android.AndroidInjector;

public abstract class WebtoonDetailActivityModule {

public interface Builder extends AndroidInjector<WebtoonDetailActivity> {

    abstract class BuilderBase extends AndroidInjector.Builder<WebtoonDetailActivity> {}
    }
}
