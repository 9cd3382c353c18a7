/*
 * Supplies a StringPreference on demand: it reads SharedPreferences from its provider, passes them
 * to AppModule's dynamic-preference method, and refuses a null result.
 */
package com.zentania.app.lib.di;

import android.content.SharedPreferences;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DynamicPreferenceFactory
  implements Factory<StringPreference>
{
  private final AppModule module;
  /**
   * Asked for a value anew on every get(), so how often preferences are shared depends on how this
   * provider is scoped.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  
  public DynamicPreferenceFactory(AppModule appModule, Provider<SharedPreferences> preferencesProvider)
  {
    module = appModule;
    this.preferencesProvider = preferencesProvider;
  }
  
  @Override
  public StringPreference get()
  {
    // Throws NullPointerException with this message if the module returns null; nothing is cached
    // here, so each call runs the module method again.
    return Preconditions.checkNotNull(module.provideStringDynamicPreference$app_externalRelease(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static DynamicPreferenceFactory create(AppModule appModule, Provider<SharedPreferences> preferencesProvider)
  {
    return new DynamicPreferenceFactory(appModule, preferencesProvider);
  }
  
  /**
   * Applies the same null check as get(), for callers that already hold SharedPreferences and need
   * no provider.
   */
  public static StringPreference proxyProvideStringDynamicPreference$app_externalRelease(AppModule appModule, SharedPreferences preferences)
  {
    return Preconditions.checkNotNull(appModule.provideStringDynamicPreference$app_externalRelease(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
