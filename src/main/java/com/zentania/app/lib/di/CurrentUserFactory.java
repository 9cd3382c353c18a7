/*
 * Produces the UserSession by giving the AppModule a StringPreference and a Gson, both taken from
 * providers at call time. get() resolves the preference first, then Gson, then delegates,
 * rejecting a null session. The static proxy accepts both values already resolved.
 */
package com.zentania.app.lib.di;

import com.google.gson.Gson;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.persistence.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrentUserFactory implements Factory<UserSession> {
    private final Provider<Gson> gsonProvider;
    private final AppModule module;
    private final Provider<StringPreference> userPreferencesProvider;

    /**
     * Constructor order is module, preference provider, Gson provider. Swapping the two providers
     * fails to compile because their type arguments differ.
     */
    public CurrentUserFactory(AppModule appModule, Provider<StringPreference> userPreferencesProvider, Provider<Gson> gsonProvider) {
        this.module = appModule;
        this.userPreferencesProvider = userPreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public UserSession get() {
        // No session is kept in this class; each call asks the module again with freshly resolved
        // inputs.
        return Preconditions.checkNotNull(this.module.provideCurrentUser$app_externalRelease(this.userPreferencesProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CurrentUserFactory create(AppModule appModule, Provider<StringPreference> userPreferencesProvider, Provider<Gson> gsonProvider) {
        return new CurrentUserFactory(appModule, userPreferencesProvider, gsonProvider);
    }

    public static UserSession proxyProvideCurrentUser$app_externalRelease(AppModule appModule, StringPreference stringPreference, Gson gson) {
        return Preconditions.checkNotNull(appModule.provideCurrentUser$app_externalRelease(stringPreference, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
