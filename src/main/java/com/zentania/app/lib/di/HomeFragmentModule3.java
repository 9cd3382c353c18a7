/*
 * Declares an AndroidInjector subcomponent and builder through which Dagger injects
 * WebtoonHomeFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import dagger.android.AndroidInjector;

public abstract class HomeFragmentModule3
{
  public static abstract interface Subcomponent
    extends AndroidInjector<WebtoonHomeFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<WebtoonHomeFragment> {}
  }
}
