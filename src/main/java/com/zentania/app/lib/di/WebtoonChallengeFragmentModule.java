/*
 * Declares an AndroidInjector subcomponent and builder that let Dagger inject members into
 * ChallengeWebtoonFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import dagger.android.AndroidInjector;

public abstract class WebtoonChallengeFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<ChallengeWebtoonFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ChallengeWebtoonFragment> {}
  }
}
