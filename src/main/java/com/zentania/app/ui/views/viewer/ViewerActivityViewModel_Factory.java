/*
 * Creates a ViewerActivityViewModel from five dependencies: a webtoon repository, a comment API, a
 * log sender, the user session and a string preference. The factory stores one provider per
 * dependency. On each get it resolves all five in constructor order and passes them straight to
 * the view model's constructor, so every call builds a new view model. Building the factory
 * touches none of the dependencies. Whether each get receives fresh or shared instances depends on
 * how each binding is scoped.
 */
package com.zentania.app.ui.views.viewer;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.network.api.CommentApi;
import com.zentania.app.lib.network.api.LogSender;
import com.zentania.app.lib.network.api.WebtoonRepository;
import com.zentania.app.lib.persistence.preferences.StringPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewerActivityViewModel_Factory implements Factory<ViewerActivityViewModel> {
  private final Provider<WebtoonRepository> viewerRepositoryProvider;

  private final Provider<CommentApi> webtoonClientProvider;

  private final Provider<LogSender> dataSourceProvider;

  private final Provider<UserSession> currentUserProvider;

  private final Provider<StringPreference> stringDynamicPreferenceProvider;

  public ViewerActivityViewModel_Factory(
      Provider<WebtoonRepository> viewerRepositoryProvider,
      Provider<CommentApi> webtoonClientProvider,
      Provider<LogSender> dataSourceProvider,
      Provider<UserSession> currentUserProvider,
      Provider<StringPreference> stringDynamicPreferenceProvider) {
    this.viewerRepositoryProvider = viewerRepositoryProvider;
    this.webtoonClientProvider = webtoonClientProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.currentUserProvider = currentUserProvider;
    this.stringDynamicPreferenceProvider = stringDynamicPreferenceProvider;
  }

  @Override
  public ViewerActivityViewModel get() {
    // Arguments are matched to the view model constructor by position, not by the provider field
    // names. The five types are all distinct, so reordering them here fails to compile rather than
    // wiring a dependency to the wrong parameter.
    return new ViewerActivityViewModel(
        viewerRepositoryProvider.get(),
        webtoonClientProvider.get(),
        dataSourceProvider.get(),
        currentUserProvider.get(),
        stringDynamicPreferenceProvider.get());
  }

  public static ViewerActivityViewModel_Factory create(
      Provider<WebtoonRepository> viewerRepositoryProvider,
      Provider<CommentApi> webtoonClientProvider,
      Provider<LogSender> dataSourceProvider,
      Provider<UserSession> currentUserProvider,
      Provider<StringPreference> stringDynamicPreferenceProvider) {
    return new ViewerActivityViewModel_Factory(
        viewerRepositoryProvider,
        webtoonClientProvider,
        dataSourceProvider,
        currentUserProvider,
        stringDynamicPreferenceProvider);
  }
}
