/*
 * Supplies a BooleanPreference by passing the SharedPreferences from its provider to the
 * AppModule's provide method, failing fast on a null result. get() is the graph path, and create()
 * builds the factory. The static proxy accepts SharedPreferences directly.
 */
package com.zentania.app.lib.di;

import android.content.SharedPreferences;

import com.zentania.app.lib.persistence.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BooleanDynamicPreferenceFactory implements Factory<BooleanPreference> {
    private final AppModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public BooleanDynamicPreferenceFactory(AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = appModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public BooleanPreference get() {
        // Each call resolves SharedPreferences anew and asks the module again. Whether callers
        // share one BooleanPreference therefore depends on the module and the provider, not on
        // this class.
        return Preconditions.checkNotNull(this.module.provideBooleanDynamicPreference$app_externalRelease(this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BooleanDynamicPreferenceFactory create(AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new BooleanDynamicPreferenceFactory(appModule, sharedPreferencesProvider);
    }

    public static BooleanPreference proxyProvideBooleanDynamicPreference$app_externalRelease(AppModule appModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(appModule.provideBooleanDynamicPreference$app_externalRelease(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
