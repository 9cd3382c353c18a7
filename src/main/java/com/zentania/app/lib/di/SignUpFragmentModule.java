/*
 * Declares an AndroidInjector subcomponent and its builder, so Dagger can inject members into
 * SignUpAgreementFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import dagger.android.AndroidInjector;

public abstract class SignUpFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<SignUpAgreementFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<SignUpAgreementFragment> {}
  }
}
