/*
 * Declares an AndroidInjector subcomponent and its builder, so Dagger can inject
 * UserRecentLogFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import dagger.android.AndroidInjector;

public abstract class RecentFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<UserRecentLogFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<UserRecentLogFragment> {}
  }
}
