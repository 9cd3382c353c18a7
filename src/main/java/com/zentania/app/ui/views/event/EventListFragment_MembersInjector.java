/*
 * Sets two fields on an EventListFragment: viewModelFactory from a ViewModelProvider.Factory
 * provider, and dynamicPreference from a LongPreference provider. injectMembers fetches both
 * values and hands each to its own static setter, which only assigns. Those setters can be used
 * alone when the values are already at hand.
 */
package com.zentania.app.ui.views.event;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.persistence.preferences.LongPreference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Supplies a LongPreference; which stored value it refers to is fixed by the binding behind
     * this provider, not here.
     */
    private final Provider<LongPreference> dynamicPreferenceProvider;

    public EventListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                             Provider<LongPreference> dynamicPreferenceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dynamicPreferenceProvider = dynamicPreferenceProvider;
    }

    public static MembersInjector<EventListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                            Provider<LongPreference> dynamicPreferenceProvider) {
        return new EventListFragment_MembersInjector(viewModelFactoryProvider, dynamicPreferenceProvider);
    }

    @Override
    public void injectMembers(EventListFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The factory is set before the preference, and each provider is queried exactly once per
        // call.
        injectDynamicPreference(instance, dynamicPreferenceProvider.get());
    }

    public static void injectViewModelFactory(EventListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDynamicPreference(EventListFragment instance, LongPreference dynamicPreference) {
        // Only the reference is assigned, so the fragment shares the same LongPreference object
        // the provider returned.
        instance.dynamicPreference = dynamicPreference;
    }
}
