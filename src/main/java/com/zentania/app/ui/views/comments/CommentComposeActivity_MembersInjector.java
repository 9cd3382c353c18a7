/*
 * Fills two fields of a CommentComposeActivity: commentClient gets a CommentApi and trackerGA gets
 * a GATracker, each drawn from its own provider. injectMembers reads both providers and delegates
 * to one static setter per field, and those setters can also be called alone with ready values.
 */
package com.zentania.app.ui.views.comments;

import com.zentania.app.lib.network.api.CommentApi;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentComposeActivity_MembersInjector implements MembersInjector<CommentComposeActivity> {
    private final Provider<CommentApi> commentClientProvider;

    private final Provider<GATracker> trackerGAProvider;

    public CommentComposeActivity_MembersInjector(Provider<CommentApi> commentClientProvider,
                                                  Provider<GATracker> trackerGAProvider) {
        this.commentClientProvider = commentClientProvider;
        this.trackerGAProvider = trackerGAProvider;
    }

    public static MembersInjector<CommentComposeActivity> create(Provider<CommentApi> commentClientProvider,
                                                                 Provider<GATracker> trackerGAProvider) {
        return new CommentComposeActivity_MembersInjector(commentClientProvider, trackerGAProvider);
    }

    @Override
    public void injectMembers(CommentComposeActivity instance) {
        // The client is set before the tracker, and the two writes are independent of each other,
        // so their order only matters if a provider's get() has side effects.
        injectCommentClient(instance, commentClientProvider.get());
        injectTrackerGA(instance, trackerGAProvider.get());
    }

    /**
     * This is a direct field write, so commentClient must not be private in the activity, and a
     * null argument is stored as given.
     */
    public static void injectCommentClient(CommentComposeActivity instance, CommentApi commentClient) {
        instance.commentClient = commentClient;
    }

    public static void injectTrackerGA(CommentComposeActivity instance, GATracker trackerGA) {
        instance.trackerGA = trackerGA;
    }
}
