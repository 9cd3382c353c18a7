/*
 * Sets the viewModelFactory field on a BLActivity from a provider. injectMembers fetches a factory
 * and hands it to the static injectViewModelFactory, which does the plain field write, so a caller
 * that already holds a factory can skip the provider.
 */
package com.zentania.app.ui.views.bl;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BLActivity_MembersInjector implements MembersInjector<BLActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BLActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BLActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BLActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BLActivity instance) {
        // The provider is queried on every injection, so injecting the same activity twice may
        // replace its factory with a different instance.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(BLActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // Writes the field directly, so the field must not be private in BLActivity.
        instance.viewModelFactory = viewModelFactory;
    }
}
