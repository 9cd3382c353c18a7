/*
 * Declares an AndroidInjector subcomponent with its builder, through which Dagger injects
 * VerticalViewerFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import dagger.android.AndroidInjector;

public abstract class ViewerPageFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<VerticalViewerFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<VerticalViewerFragment> {}
  }
}
