/*
 * Provides PurchaseRepository by resolving Retrofit and passing it to NetworkModule, with a null
 * check on the result.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.PurchaseRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PaymentClientFactory implements Factory<PurchaseRepository> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofit;

  public PaymentClientFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  /**
   * Retrofit is requested on each call and not stored. A null from the module throws
   * NullPointerException with this message, so callers never receive a null repository from here.
   */
  @Override
  public PurchaseRepository get() {
    return Preconditions.checkNotNull(
        module.providePaymentClient$app_externalRelease(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentClientFactory create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new PaymentClientFactory(module, retrofit);
  }

  /**
   * Static form for a Retrofit that is already resolved.
   */
  public static PurchaseRepository proxyProvidePaymentClient$app_externalRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePaymentClient$app_externalRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
