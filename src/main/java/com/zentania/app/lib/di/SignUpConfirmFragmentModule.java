/*
 * Declares an AndroidInjector subcomponent with a builder, through which Dagger injects members
 * into SignUpRecommendFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import dagger.android.AndroidInjector;

public abstract class SignUpConfirmFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<SignUpRecommendFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<SignUpRecommendFragment> {}
  }
}
