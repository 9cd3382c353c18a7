/*
 * Creates ChallengeCommentsViewModel instances. The provider held in repositoryProvider supplies a
 * CommentApi, which becomes the view model's only constructor argument.
 */
package com.zentania.app.ui.views.comments;

import com.zentania.app.lib.network.api.CommentApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChallengeCommentsViewModel_Factory implements Factory<ChallengeCommentsViewModel> {
    private final Provider<CommentApi> repositoryProvider;

    public ChallengeCommentsViewModel_Factory(Provider<CommentApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChallengeCommentsViewModel get() {
        // Nothing is cached: every get() yields a fresh view model built around whatever
        // CommentApi the provider returns at that moment.
        return new ChallengeCommentsViewModel(repositoryProvider.get());
    }

    public static ChallengeCommentsViewModel_Factory create(Provider<CommentApi> repositoryProvider) {
        return new ChallengeCommentsViewModel_Factory(repositoryProvider);
    }
}
