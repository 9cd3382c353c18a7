/*
 * Declares the AndroidInjector type for WebtoonDetailInfoActivity and a nested abstract
 * AndroidInjector.Builder base used to construct that injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailInfoActivity;
import dagger.android.AndroidInjector;

public abstract class WebtoonDetailInfoActivityModule {

public interface Builder extends AndroidInjector<WebtoonDetailInfoActivity> {

    abstract class BuilderBase extends AndroidInjector.Builder<WebtoonDetailInfoActivity> {}
    }
}
