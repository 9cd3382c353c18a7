/*
 * Declares an AndroidInjector subcomponent and its builder, so Dagger can inject
 * SignUpPWFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import dagger.android.AndroidInjector;

public abstract class SignUpCodeFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<SignUpPWFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<SignUpPWFragment> {}
  }
}
