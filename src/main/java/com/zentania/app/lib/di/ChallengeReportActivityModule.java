/*
 * Declares an AndroidInjector subcomponent and its builder, so Dagger can inject members into
 * ChallengeReportActivity instances.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.viewer.challenge.ChallengeReportActivity;
import dagger.android.AndroidInjector;

public abstract class ChallengeReportActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<ChallengeReportActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ChallengeReportActivity> {}
  }
}
