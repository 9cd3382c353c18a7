/*
 * Declares an AndroidInjector subcomponent and its builder, letting Dagger inject
 * GameWebtoonHomeFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import dagger.android.AndroidInjector;

public abstract class HomeFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<GameWebtoonHomeFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<GameWebtoonHomeFragment> {}
  }
}
