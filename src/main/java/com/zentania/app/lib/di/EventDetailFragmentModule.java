/*
 * Declares an AndroidInjector subcomponent and its builder, so Dagger can inject members into
 * ReservationListFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.event.ReservationListFragment;
import dagger.android.AndroidInjector;

public abstract class EventDetailFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<ReservationListFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<ReservationListFragment> {}
  }
}
