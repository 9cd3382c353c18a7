/*
 * Supplies a LongPreference by resolving SharedPreferences from its provider and passing it to the
 * AppModule's provide method, rejecting a null result. get() is the graph path, and create() is
 * equivalent to the constructor. The static proxy takes SharedPreferences directly.
 */
package com.zentania.app.lib.di;

import android.content.SharedPreferences;

import com.zentania.app.lib.persistence.preferences.LongPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LongDynamicPreferenceFactory implements Factory<LongPreference> {
    private final AppModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public LongDynamicPreferenceFactory(AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = appModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public LongPreference get() {
        // Nothing is cached: each call asks the provider and the module again, so instance sharing
        // depends on the module or an outer scope.
        return Preconditions.checkNotNull(this.module.provideLongDynamicPreference$app_externalRelease(this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LongDynamicPreferenceFactory create(AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new LongDynamicPreferenceFactory(appModule, sharedPreferencesProvider);
    }

    public static LongPreference proxyProvideLongDynamicPreference$app_externalRelease(AppModule appModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(appModule.provideLongDynamicPreference$app_externalRelease(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
