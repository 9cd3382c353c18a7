/*
 * Injects a CommentReportActivity by setting its commentClient (a CommentApi) and trackerGA (a
 * GATracker) from two providers. injectMembers pulls one value from each provider and passes it to
 * the matching static setter, which simply assigns the field.
 */
package com.zentania.app.ui.views.comments;

import com.zentania.app.lib.network.api.CommentApi;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentReportActivity_MembersInjector implements MembersInjector<CommentReportActivity> {
    private final Provider<CommentApi> commentClientProvider;

    private final Provider<GATracker> trackerGAProvider;

    public CommentReportActivity_MembersInjector(Provider<CommentApi> commentClientProvider,
                                                 Provider<GATracker> trackerGAProvider) {
        this.commentClientProvider = commentClientProvider;
        this.trackerGAProvider = trackerGAProvider;
    }

    public static MembersInjector<CommentReportActivity> create(Provider<CommentApi> commentClientProvider,
                                                                Provider<GATracker> trackerGAProvider) {
        return new CommentReportActivity_MembersInjector(commentClientProvider, trackerGAProvider);
    }

    @Override
    public void injectMembers(CommentReportActivity instance) {
        // Each provider's get() is called once per injection, so injecting the same activity again
        // overwrites both fields.
        injectCommentClient(instance, commentClientProvider.get());
        injectTrackerGA(instance, trackerGAProvider.get());
    }

    public static void injectCommentClient(CommentReportActivity instance, CommentApi commentClient) {
        instance.commentClient = commentClient;
    }

    public static void injectTrackerGA(CommentReportActivity instance, GATracker trackerGA) {
        // Assigns without checks, so a null tracker from a caller is stored as is.
        instance.trackerGA = trackerGA;
    }
}
