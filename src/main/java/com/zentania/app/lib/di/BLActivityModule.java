/*
 * Declares the AndroidInjector type for BLActivity and a nested abstract builder base used to
 * create it.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.bl.BLActivity;
import dagger.android.AndroidInjector;

public abstract class BLActivityModule {

    public interface Builder extends AndroidInjector<BLActivity> {

        abstract class BuilderBase extends AndroidInjector.Builder<BLActivity> {}
    }
}
