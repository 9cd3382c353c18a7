/*
 * Builds a CommentsViewModel from two provider-supplied dependencies, a CommentApi and a
 * LogSender, and passes them to the view model's constructor in that order. create only wraps the
 * constructor for wiring code.
 */
package com.zentania.app.ui.views.comments;

import com.zentania.app.lib.network.api.CommentApi;
import com.zentania.app.lib.network.api.LogSender;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
    private final Provider<CommentApi> commentClientProvider;

    /**
     * Supplies the LogSender, which is the second constructor argument of CommentsViewModel.
     */
    private final Provider<LogSender> challengeRepositoryProvider;

    public CommentsViewModel_Factory(Provider<CommentApi> commentClientProvider,
                                     Provider<LogSender> challengeRepositoryProvider) {
        this.commentClientProvider = commentClientProvider;
        this.challengeRepositoryProvider = challengeRepositoryProvider;
    }

    @Override
    public CommentsViewModel get() {
        // Argument order must match the CommentsViewModel constructor: the CommentApi comes first
        // and the LogSender second. Each call fetches both providers afresh.
        return new CommentsViewModel(commentClientProvider.get(), challengeRepositoryProvider.get());
    }

    public static CommentsViewModel_Factory create(Provider<CommentApi> commentClientProvider,
                                                   Provider<LogSender> challengeRepositoryProvider) {
        return new CommentsViewModel_Factory(commentClientProvider, challengeRepositoryProvider);
    }
}
