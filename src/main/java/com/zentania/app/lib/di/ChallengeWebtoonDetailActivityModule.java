/*
 * Declares an AndroidInjector subcomponent and its builder, so Dagger can fill the injected
 * members of ChallengeWebtoonDetailActivity instances.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity;
import dagger.android.AndroidInjector;

public abstract class ChallengeWebtoonDetailActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<ChallengeWebtoonDetailActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ChallengeWebtoonDetailActivity> {}
  }
}
