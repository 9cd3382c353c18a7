/*
 * Declares an AndroidInjector subcomponent and builder, so Dagger can inject RankingFragment's
 * members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import dagger.android.AndroidInjector;

public abstract class WebtoonRankingFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<RankingFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<RankingFragment> {}
  }
}
