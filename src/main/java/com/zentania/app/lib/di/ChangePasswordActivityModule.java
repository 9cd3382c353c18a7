/*
 * Declares an AndroidInjector subcomponent and its builder, letting Dagger inject the members of
 * ChangePasswordActivity.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import dagger.android.AndroidInjector;

public abstract class ChangePasswordActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<ChangePasswordActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ChangePasswordActivity> {}
  }
}
