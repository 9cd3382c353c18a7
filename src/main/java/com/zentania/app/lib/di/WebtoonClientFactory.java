/*
 * Supplies a WebtoonRepository by handing the Retrofit from its provider to the NetworkModule's
 * provide method and failing fast on null. get() serves the graph. The static proxy accepts a
 * resolved Retrofit.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.WebtoonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class WebtoonClientFactory implements Factory<WebtoonRepository> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public WebtoonClientFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.module = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WebtoonRepository get() {
        // Retrofit is fetched and the module called on every get(). Sharing one repository depends
        // on the module or an outer scope.
        return Preconditions.checkNotNull(this.module.provideWebtoonClient$app_externalRelease(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebtoonClientFactory create(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        return new WebtoonClientFactory(networkModule, retrofitProvider);
    }

    public static WebtoonRepository proxyProvideWebtoonClient$app_externalRelease(NetworkModule networkModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkModule.provideWebtoonClient$app_externalRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
