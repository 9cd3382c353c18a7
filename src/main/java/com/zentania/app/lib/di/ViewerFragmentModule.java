/*
 * Declares an AndroidInjector subcomponent and its builder, so Dagger can inject
 * HorizontalViewerFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import dagger.android.AndroidInjector;

public abstract class ViewerFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<HorizontalViewerFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<HorizontalViewerFragment> {}
  }
}
