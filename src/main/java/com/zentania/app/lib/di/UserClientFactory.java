/*
 * Supplies a UserRepository through the NetworkModule from two inputs, a Retrofit and a
 * ConfirmationEnvironment, and rejects a null result. Among the client factories in this package
 * it alone needs more than Retrofit. The static proxy accepts both values already resolved.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.ConfirmationEnvironment;
import com.zentania.app.lib.network.api.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserClientFactory implements Factory<UserRepository> {
    /**
     * Provides the ConfirmationEnvironment passed as the module method's second argument.
     */
    private final Provider<ConfirmationEnvironment> authInterceptorProvider;
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Parameter order is module, Retrofit provider, ConfirmationEnvironment provider, matching the
     * argument order of the module call.
     */
    public UserClientFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider, Provider<ConfirmationEnvironment> authInterceptorProvider) {
        this.module = networkModule;
        this.retrofitProvider = retrofitProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    @Override
    public UserRepository get() {
        // Retrofit is resolved before the ConfirmationEnvironment. A null repository throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideUserClient$app_externalRelease(this.retrofitProvider.get(), this.authInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserClientFactory create(NetworkModule networkModule, Provider<Retrofit> retrofitProvider, Provider<ConfirmationEnvironment> authInterceptorProvider) {
        return new UserClientFactory(networkModule, retrofitProvider, authInterceptorProvider);
    }

    public static UserRepository proxyProvideUserClient$app_externalRelease(NetworkModule networkModule, Retrofit retrofit, ConfirmationEnvironment confirmationEnvironment) {
        return Preconditions.checkNotNull(networkModule.provideUserClient$app_externalRelease(retrofit, confirmationEnvironment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
