/*
 * Supplies a SponsorshipRepository by giving the NetworkModule the Retrofit resolved from its
 * provider, and rejects null. get() serves the graph, and the static proxy performs the same call
 * with a Retrofit the caller already holds.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.SponsorshipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SponsorshipClientFactory implements Factory<SponsorshipRepository> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SponsorshipClientFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.module = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SponsorshipRepository get() {
        // No repository is cached in this class; the provider and module are consulted on every
        // call, and null is rejected here.
        return Preconditions.checkNotNull(this.module.provideSponsorshipClient$app_externalRelease(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SponsorshipClientFactory create(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        return new SponsorshipClientFactory(networkModule, retrofitProvider);
    }

    public static SponsorshipRepository proxyProvideSponsorshipClient$app_externalRelease(NetworkModule networkModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkModule.provideSponsorshipClient$app_externalRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
