/*
 * Supplies a SearchRepository by passing the Retrofit from its provider to the NetworkModule's
 * provide method and failing on a null result. create() is equivalent to the constructor. The
 * static proxy takes a resolved Retrofit.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchApiClientFactory implements Factory<SearchRepository> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SearchApiClientFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.module = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchRepository get() {
        // Each get() fetches Retrofit and calls the module again. A null repository throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSearchApiClient$app_externalRelease(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchApiClientFactory create(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        return new SearchApiClientFactory(networkModule, retrofitProvider);
    }

    public static SearchRepository proxyProvideSearchApiClient$app_externalRelease(NetworkModule networkModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkModule.provideSearchApiClient$app_externalRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
