/*
 * Supplies an IntPreference by passing SharedPreferences from its provider to the AppModule and
 * failing fast on null. It follows the same shape as the Boolean and Long preference factories in
 * this package, differing only in the preference type and the module method.
 */
package com.zentania.app.lib.di;

import android.content.SharedPreferences;

import com.zentania.app.lib.persistence.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntDynamicPreferenceFactory implements Factory<IntPreference> {
    private final AppModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public IntDynamicPreferenceFactory(AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = appModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public IntPreference get() {
        // SharedPreferences is resolved per call. A null IntPreference throws NullPointerException
        // with the message, so dependents never receive null from here.
        return Preconditions.checkNotNull(this.module.provideIntDynamicPreference$app_externalRelease(this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IntDynamicPreferenceFactory create(AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new IntDynamicPreferenceFactory(appModule, sharedPreferencesProvider);
    }

    public static IntPreference proxyProvideIntDynamicPreference$app_externalRelease(AppModule appModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(appModule.provideIntDynamicPreference$app_externalRelease(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
