/*
 * Declares an AndroidInjector subcomponent with its builder, so Dagger can inject members into
 * InterestWebtoonFragment2.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import dagger.android.AndroidInjector;

public abstract class InterestDetailFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<InterestWebtoonFragment2>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<InterestWebtoonFragment2> {}
  }
}
