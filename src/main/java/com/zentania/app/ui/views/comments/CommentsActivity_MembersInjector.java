/*
 * Supplies a CommentsActivity with four dependencies: a ViewModelProvider.Factory, the UserSession
 * stored as currentUser, a GATracker and a BooleanPreference. Each dependency has its own
 * provider, and injectMembers calls them in field order. Each value goes to a static setter that
 * assigns one field. Because the setters are public and static, callers can also set any single
 * field without building the injector.
 */
package com.zentania.app.ui.views.comments;

import android.arch.lifecycle.ViewModelProvider;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<UserSession> currentUserProvider;

    private final Provider<GATracker> trackerGAProvider;

    /**
     * Typed only as a BooleanPreference; which stored flag it reads is decided by whatever binding
     * backs this provider.
     */
    private final Provider<BooleanPreference> booleanDynamicPreferenceProvider;

    public CommentsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                            Provider<UserSession> currentUserProvider,
                                            Provider<GATracker> trackerGAProvider,
                                            Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.currentUserProvider = currentUserProvider;
        this.trackerGAProvider = trackerGAProvider;
        this.booleanDynamicPreferenceProvider = booleanDynamicPreferenceProvider;
    }

    public static MembersInjector<CommentsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                           Provider<UserSession> currentUserProvider,
                                                           Provider<GATracker> trackerGAProvider,
                                                           Provider<BooleanPreference> booleanDynamicPreferenceProvider) {
        return new CommentsActivity_MembersInjector(viewModelFactoryProvider, currentUserProvider, trackerGAProvider, booleanDynamicPreferenceProvider);
    }

    @Override
    public void injectMembers(CommentsActivity instance) {
        // Four get() calls run, one per provider, and all four activity fields are overwritten
        // even if they were already set.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCurrentUser(instance, currentUserProvider.get());
        injectTrackerGA(instance, trackerGAProvider.get());
        injectBooleanDynamicPreference(instance, booleanDynamicPreferenceProvider.get());
    }

    public static void injectViewModelFactory(CommentsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectCurrentUser(CommentsActivity instance, UserSession currentUser) {
        // Only the reference is stored, so the activity sees later changes made to that same
        // UserSession object.
        instance.currentUser = currentUser;
    }

    public static void injectTrackerGA(CommentsActivity instance, GATracker trackerGA) {
        instance.trackerGA = trackerGA;
    }

    /**
     * This is a plain assignment like the other three setters, with no copy and no null check.
     */
    public static void injectBooleanDynamicPreference(CommentsActivity instance, BooleanPreference booleanDynamicPreference) {
        instance.booleanDynamicPreference = booleanDynamicPreference;
    }
}
