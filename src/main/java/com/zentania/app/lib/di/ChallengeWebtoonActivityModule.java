/*
 * Declares an AndroidInjector subcomponent and builder that let Dagger supply the injected members
 * of ChallengeWebtoonActivity.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonActivity;
import dagger.android.AndroidInjector;

public abstract class ChallengeWebtoonActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<ChallengeWebtoonActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ChallengeWebtoonActivity> {}
  }
}
