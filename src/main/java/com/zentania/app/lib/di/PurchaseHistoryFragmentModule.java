/*
 * Declares an AndroidInjector subcomponent with a builder, through which Dagger injects
 * PurchaseFragment's members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.purchase.PurchaseFragment;
import dagger.android.AndroidInjector;

public abstract class PurchaseHistoryFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<PurchaseFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<PurchaseFragment> {}
  }
}
