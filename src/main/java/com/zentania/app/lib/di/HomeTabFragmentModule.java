/*
 * Declares an AndroidInjector subcomponent and its builder for Dagger member injection into
 * MainHomeFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import dagger.android.AndroidInjector;

public abstract class HomeTabFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<MainHomeFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<MainHomeFragment> {}
  }
}
