/*
 * Sets viewModelFactory on a ReservationListFragment from a ViewModelProvider.Factory provider,
 * either through injectMembers or directly through the static setter.
 */
package com.zentania.app.ui.views.event;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The injector's target type is ReservationListFragment, so wiring code must ask for a
 * MembersInjector<ReservationListFragment> to get this class.
 */
public final class EventFragment_MembersInjector implements MembersInjector<ReservationListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EventFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ReservationListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EventFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ReservationListFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ReservationListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // This is a plain assignment, so a later injection replaces an earlier factory.
        instance.viewModelFactory = viewModelFactory;
    }
}
