/*
 * Builds the Retrofit instance through the NetworkModule from three inputs: an ApiEnvironment, a
 * Gson and an OkHttpClient. A null result is rejected. Retrofit is the input type of the roulette,
 * search, sponsorship, user and webtoon client factories in this package.
 */
package com.zentania.app.lib.di;

import com.google.gson.Gson;
import com.zentania.app.lib.network.ApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<ApiEnvironment> apiConfigProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<Gson> gsonProvider;
    private final NetworkModule module;

    /**
     * Parameter order is environment, Gson, HTTP client, which differs from the field declaration
     * order. create() and the static proxy use this same order.
     */
    public ProvideRetrofitFactory(NetworkModule networkModule, Provider<ApiEnvironment> apiConfigProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
        this.module = networkModule;
        this.apiConfigProvider = apiConfigProvider;
        this.gsonProvider = gsonProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Inputs are resolved left to right before the module call. A null Retrofit throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideRetrofit$app_externalRelease(this.apiConfigProvider.get(), this.gsonProvider.get(), this.httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideRetrofitFactory create(NetworkModule networkModule, Provider<ApiEnvironment> apiConfigProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
        return new ProvideRetrofitFactory(networkModule, apiConfigProvider, gsonProvider, httpClientProvider);
    }

    public static Retrofit proxyProvideRetrofit$app_externalRelease(NetworkModule networkModule, ApiEnvironment apiEnvironment, Gson gson, OkHttpClient httpClient) {
        return Preconditions.checkNotNull(networkModule.provideRetrofit$app_externalRelease(apiEnvironment, gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
