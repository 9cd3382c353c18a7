/*
 * Builds the LogSender from five dependencies: an EtlEnvironment endpoint, an
 * HttpLoggingInterceptor, FirebaseRemoteConfig, the UserSession and a DeviceInfo. The constructor
 * only stores their providers. get() resolves each one, hands all five to NetworkModule in a fixed
 * order, and then rejects a null result. The static proxy does the same with values that are
 * already resolved.
 */
package com.zentania.app.lib.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentania.app.lib.DeviceInfo;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.network.EtlEnvironment;
import com.zentania.app.lib.network.api.LogSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LogApiClientFactory implements Factory<LogSender> {
  private final NetworkModule module;
  private final Provider<EtlEnvironment> logApiEndpoint;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfig;
  private final Provider<UserSession> session;
  /**
   * Supplies a DeviceInfo, which is passed as the fifth and last module argument.
   */
  private final Provider<DeviceInfo> logConfig;

  public LogApiClientFactory(
      NetworkModule module,
      Provider<EtlEnvironment> logApiEndpoint,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptor,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfig,
      Provider<UserSession> session,
      Provider<DeviceInfo> logConfig) {
    this.module = module;
    this.logApiEndpoint = logApiEndpoint;
    this.httpLoggingInterceptor = httpLoggingInterceptor;
    this.firebaseRemoteConfig = firebaseRemoteConfig;
    this.session = session;
    this.logConfig = logConfig;
  }

  /**
   * The five providers are resolved left to right in parameter order, from logApiEndpoint first to
   * logConfig last. An exception inside one provider therefore stops the later ones from being
   * asked. A null LogSender throws NullPointerException.
   */
  @Override
  public LogSender get() {
    return Preconditions.checkNotNull(
        module.provideLogApiClient$app_externalRelease(
            logApiEndpoint.get(),
            httpLoggingInterceptor.get(),
            firebaseRemoteConfig.get(),
            session.get(),
            logConfig.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogApiClientFactory create(
      NetworkModule module,
      Provider<EtlEnvironment> logApiEndpoint,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptor,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfig,
      Provider<UserSession> session,
      Provider<DeviceInfo> logConfig) {
    return new LogApiClientFactory(
        module, logApiEndpoint, httpLoggingInterceptor, firebaseRemoteConfig, session, logConfig);
  }

  /**
   * Takes the five values already resolved, in the same order as the module method, and applies
   * the identical null check.
   */
  public static LogSender proxyProvideLogApiClient$app_externalRelease(
      NetworkModule instance,
      EtlEnvironment logApiEndpoint,
      HttpLoggingInterceptor httpLoggingInterceptor,
      FirebaseRemoteConfig firebaseRemoteConfig,
      UserSession session,
      DeviceInfo logConfig) {
    return Preconditions.checkNotNull(
        instance.provideLogApiClient$app_externalRelease(
            logApiEndpoint, httpLoggingInterceptor, firebaseRemoteConfig, session, logConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

}
