/*
 * Declares an AndroidInjector subcomponent and its builder, so Dagger can fill
 * MembershipPurchaseFragment's injected members.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import dagger.android.AndroidInjector;

public abstract class PurchaseDetailFragmentModule
{
  public static abstract interface Subcomponent
    extends AndroidInjector<MembershipPurchaseFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<MembershipPurchaseFragment> {}
  }
}
