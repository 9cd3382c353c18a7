/*
 * Declares an AndroidInjector subcomponent and builder for Dagger member injection into
 * PurchaseCoinFragment.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import dagger.android.AndroidInjector;

public abstract class PurchaseFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<PurchaseCoinFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<PurchaseCoinFragment> {}
  }
}
