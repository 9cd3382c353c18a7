/*
 * Declares an AndroidInjector subcomponent and builder for Dagger member injection into
 * SignUpEmailFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import dagger.android.AndroidInjector;

public abstract class SignUpEmailFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<SignUpEmailFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<SignUpEmailFragment> {}
  }
}
