/*
 * Declares the AndroidInjector type for UserRecentLogActivity and a nested abstract
 * AndroidInjector.Builder base used to construct that injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivity;
import dagger.android.AndroidInjector;

public abstract class UserRecentLogActivityModule {

    public interface Builder extends AndroidInjector<UserRecentLogActivity> {

        abstract class BuilderBase extends AndroidInjector.Builder<UserRecentLogActivity> {}
    }
}
