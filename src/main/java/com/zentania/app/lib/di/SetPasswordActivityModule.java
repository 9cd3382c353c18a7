/*
 * Declares the AndroidInjector type for SetPasswordActivity, along with a nested abstract builder
 * base for constructing it.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.password.SetPasswordActivity;
import dagger.android.AndroidInjector;

public abstract class SetPasswordActivityModule {

public interface Builder extends AndroidInjector<SetPasswordActivity> {

    abstract class BuilderBase extends AndroidInjector.Builder<SetPasswordActivity> {}
    }
}
