/*
 * Declares an AndroidInjector subcomponent and builder that Dagger uses to inject
 * SignUpNickFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import dagger.android.AndroidInjector;

public abstract class SignUpStepFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<SignUpNickFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<SignUpNickFragment> {}
  }
}
