/*
 * Declares an AndroidInjector subcomponent and builder letting Dagger inject SignUpMoreFragment's
 * members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import dagger.android.AndroidInjector;

public abstract class SignUpTermsFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<SignUpMoreFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<SignUpMoreFragment> {}
  }
}
