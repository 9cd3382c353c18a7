/*
 * Declares an AndroidInjector subcomponent with its builder, so Dagger can inject members into
 * InterestWebtoonFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import dagger.android.AndroidInjector;

public abstract class InterestFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<InterestWebtoonFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<InterestWebtoonFragment> {}
  }
}
