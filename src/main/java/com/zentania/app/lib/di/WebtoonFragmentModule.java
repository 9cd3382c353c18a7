/*
 * Declares an AndroidInjector subcomponent and its builder for Dagger member injection into
 * DualPageWebtoonFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import dagger.android.AndroidInjector;

public abstract class WebtoonFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<DualPageWebtoonFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<DualPageWebtoonFragment> {}
  }
}
