/*
 * Gives a CouponActivity its viewModelFactory. injectMembers takes a ViewModelProvider.Factory
 * from the provider and passes it to the static injectViewModelFactory, which assigns the field.
 */
package com.zentania.app.ui.views.coupon;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CouponActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CouponActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CouponActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CouponActivity instance) {
        // get() runs each time, so the activity ends up with whatever factory the provider returns
        // at injection.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CouponActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // Needs package-level access to the field and stores the argument unchecked.
        instance.viewModelFactory = viewModelFactory;
    }
}
