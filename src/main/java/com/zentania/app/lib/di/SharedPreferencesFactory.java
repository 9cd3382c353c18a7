/*
 * Supplies SharedPreferences by taking a Context from its provider and handing it to AppModule,
 * with a null result turned into an exception.
 */
package com.zentania.app.lib.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final AppModule module;
  private final Provider<Context> contextProvider;
  
  public SharedPreferencesFactory(AppModule appModule, Provider<Context> contextProvider)
  {
    module = appModule;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public SharedPreferences get()
  {
    // No caching happens here; each get() draws a Context and calls the module anew, and a null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSharedPreferences$app_externalRelease(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static SharedPreferencesFactory create(AppModule appModule, Provider<Context> contextProvider)
  {
    return new SharedPreferencesFactory(appModule, contextProvider);
  }
  
  /**
   * Static variant of get() for callers that already have a Context, keeping the same null check.
   */
  public static SharedPreferences proxyProvideSharedPreferences$app_externalRelease(AppModule appModule, Context context)
  {
    return Preconditions.checkNotNull(appModule.provideSharedPreferences$app_externalRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
