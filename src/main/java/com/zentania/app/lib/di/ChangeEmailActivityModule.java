/*
 * Declares the AndroidInjector type for ChangeEmailActivity, along with a nested abstract builder
 * base for constructing it.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import dagger.android.AndroidInjector;

public abstract class ChangeEmailActivityModule {

public interface Builder extends AndroidInjector<ChangeEmailActivity> {

    abstract class BuilderBase extends AndroidInjector.Builder<ChangeEmailActivity> {}
    }
}
