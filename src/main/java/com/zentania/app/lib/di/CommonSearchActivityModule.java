/*
 * Declares an AndroidInjector subcomponent and builder, so Dagger can inject members into
 * CommonSearchActivity.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.search.CommonSearchActivity;
import dagger.android.AndroidInjector;

public abstract class CommonSearchActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<CommonSearchActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<CommonSearchActivity> {}
  }
}
