/*
 * Declares an AndroidInjector subcomponent and builder that Dagger uses to inject
 * PayloadFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import dagger.android.AndroidInjector;

public abstract class PayloadFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<PayloadFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<PayloadFragment> {}
  }
}
