/*
 * Declares an AndroidInjector subcomponent together with its builder, which Dagger uses to inject
 * members into ChallengeWebtoonDetailInfoActivity instances.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity;
import dagger.android.AndroidInjector;

public abstract class ChallengeWebtoonDetailInfoActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<ChallengeWebtoonDetailInfoActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ChallengeWebtoonDetailInfoActivity> {}
  }
}
