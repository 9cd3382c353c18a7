/*
 * Declares an AndroidInjector subcomponent with a builder for Dagger member injection into
 * EventListFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.event.EventListFragment;
import dagger.android.AndroidInjector;

public abstract class EventFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<EventListFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<EventListFragment> {}
  }
}
