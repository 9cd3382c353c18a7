/*
 * Declares an AndroidInjector subcomponent and builder that Dagger uses to inject
 * PayloadFragment2's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import dagger.android.AndroidInjector;

public abstract class PayloadItemFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<PayloadFragment2>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<PayloadFragment2> {}
  }
}
