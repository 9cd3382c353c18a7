/*
 * Builds a BLActivityViewModel on demand by taking a ContentRepository from the supplied provider
 * and passing it to the view model's constructor. The static create method only wraps the
 * constructor for wiring code.
 */
package com.zentania.app.ui.views.bl;

import com.zentania.app.lib.network.api.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BLActivityViewModel_Factory implements Factory<BLActivityViewModel> {
    private final Provider<ContentRepository> repositoryProvider;

    public BLActivityViewModel_Factory(Provider<ContentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BLActivityViewModel get() {
        // Each call asks the provider again and returns a new view model, so whether the
        // repository is shared depends on how that provider is scoped.
        return new BLActivityViewModel(repositoryProvider.get());
    }

    public static BLActivityViewModel_Factory create(Provider<ContentRepository> repositoryProvider) {
        return new BLActivityViewModel_Factory(repositoryProvider);
    }
}
