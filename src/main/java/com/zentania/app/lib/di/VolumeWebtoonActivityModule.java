/*
 * Declares the AndroidInjector type for VolumeWebtoonActivity and a nested abstract
 * AndroidInjector.Builder base used to construct that injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivity;
import dagger.android.AndroidInjector;

public abstract class VolumeWebtoonActivityModule {

    public interface Builder extends AndroidInjector<VolumeWebtoonActivity> {

        abstract class BuilderBase extends AndroidInjector.Builder<VolumeWebtoonActivity> {}
    }
}
