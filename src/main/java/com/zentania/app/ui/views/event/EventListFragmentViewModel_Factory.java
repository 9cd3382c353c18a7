/*
 * Produces EventListFragmentViewModel instances, passing each one a ContentRepository taken from
 * the provider. The type is written with its full package name instead of an import.
 */
package com.zentania.app.ui.views.event;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventListFragmentViewModel_Factory implements Factory<EventListFragmentViewModel> {
    private final Provider<com.zentania.app.lib.network.api.ContentRepository> repositoryProvider;

    public EventListFragmentViewModel_Factory(Provider<com.zentania.app.lib.network.api.ContentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EventListFragmentViewModel get() {
        // Every call builds a new view model, with the repository fetched afresh from the
        // provider.
        return new EventListFragmentViewModel(repositoryProvider.get());
    }

    public static EventListFragmentViewModel_Factory create(Provider<com.zentania.app.lib.network.api.ContentRepository> repositoryProvider) {
        return new EventListFragmentViewModel_Factory(repositoryProvider);
    }
}
