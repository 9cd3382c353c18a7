/*
 * Dagger members injector that assigns a GATracker to the ga field of a PushLandingActivity;
 * create wraps a provider, and injectMembers pulls a tracker from it and hands it to injectGa.
 */
package com.zentania.app.lib.fcm;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushLandingActivity_MembersInjector implements MembersInjector<PushLandingActivity> {
    private final Provider<GATracker> gaProvider;

    public PushLandingActivity_MembersInjector(Provider<GATracker> gaProvider) {
        this.gaProvider = gaProvider;
    }

    public static MembersInjector<PushLandingActivity> create(Provider<GATracker> gaProvider) {
        return new PushLandingActivity_MembersInjector(gaProvider);
    }


    @Override
    public void injectMembers(PushLandingActivity instance) {
        // Fetches a tracker from the provider on every injection.
        injectGa(instance, gaProvider.get());
    }

    public static void injectGa(PushLandingActivity instance, GATracker ga) {
        instance.ga = ga;
    }
}
