/*
 * Supplies CommentApi by passing a Retrofit from its provider into NetworkModule and refusing a
 * null result.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.network.api.CommentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CommentClientFactory implements Factory<CommentApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofit;

  public CommentClientFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  /**
   * Each get() re-resolves Retrofit and calls the module again. This class keeps no instance, so
   * sharing depends on the provider and module it was given.
   */
  @Override
  public CommentApi get() {
    return Preconditions.checkNotNull(
        module.provideCommentClient$app_externalRelease(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentClientFactory create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new CommentClientFactory(module, retrofit);
  }

  /**
   * Same as get(), but for callers that already hold a Retrofit.
   */
  public static CommentApi proxyProvideCommentClient$app_externalRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCommentClient$app_externalRelease(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
