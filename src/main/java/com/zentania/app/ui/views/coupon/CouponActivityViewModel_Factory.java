/*
 * Creates CouponActivityViewModel instances, each built around a PurchaseRepository obtained from
 * the provider held in couponRepositoryProvider.
 */
package com.zentania.app.ui.views.coupon;

import com.zentania.app.lib.network.api.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponActivityViewModel_Factory implements Factory<CouponActivityViewModel> {
    private final Provider<PurchaseRepository> couponRepositoryProvider;

    public CouponActivityViewModel_Factory(Provider<PurchaseRepository> couponRepositoryProvider) {
        this.couponRepositoryProvider = couponRepositoryProvider;
    }

    @Override
    public CouponActivityViewModel get() {
        // Each get() does one provider lookup and builds one new view model; whether the
        // repository is shared is left to the provider.
        return new CouponActivityViewModel(couponRepositoryProvider.get());
    }

    public static CouponActivityViewModel_Factory create(Provider<PurchaseRepository> couponRepositoryProvider) {
        return new CouponActivityViewModel_Factory(couponRepositoryProvider);
    }
}
