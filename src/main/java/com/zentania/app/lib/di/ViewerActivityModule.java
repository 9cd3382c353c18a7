/*
 * Declares the AndroidInjector type for ViewerActivity and a nested abstract builder base used to
 * create it.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.viewer.ViewerActivity;
import dagger.android.AndroidInjector;

public abstract class ViewerActivityModule {

public interface Builder extends AndroidInjector<ViewerActivity> {

    abstract class BuilderBase extends AndroidInjector.Builder<ViewerActivity> {}
    }
}
