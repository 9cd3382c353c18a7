/*
 * Declares an AndroidInjector subcomponent with its builder, through which Dagger injects the
 * members of ChallengeViewerActivity.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity;
import dagger.android.AndroidInjector;

public abstract class ChallengeViewerActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<ChallengeViewerActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ChallengeViewerActivity> {}
  }
}
