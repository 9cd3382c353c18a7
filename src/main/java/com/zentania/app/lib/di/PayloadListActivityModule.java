/*
 * Declares an AndroidInjector subcomponent and its builder for Dagger member injection into
 * PayloadListActivity.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.payload.PayloadListActivity;
import dagger.android.AndroidInjector;

public abstract class PayloadListActivityModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<PayloadListActivity>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<PayloadListActivity> {}
  }
}
