/*
 * Injects an EventListActivity with two values: a GATracker, stored in mTrackerGA, and a
 * DispatchingAndroidInjector for support-library Fragments, stored in fragmentInjector.
 * injectMembers pulls one value from each provider and calls one static setter per field.
 */
package com.zentania.app.ui.views.event;

import android.support.v4.app.Fragment;

import com.zentania.app.util.GATracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class EventListActivity_MembersInjector implements MembersInjector<EventListActivity> {
    private final Provider<GATracker> trackerGAProvider;

    /**
     * The dispatching injector handed to the activity is typed for
     * android.support.v4.app.Fragment, so it covers only support-library fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public EventListActivity_MembersInjector(Provider<GATracker> trackerGAProvider,
                                             Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.trackerGAProvider = trackerGAProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<EventListActivity> create(Provider<GATracker> trackerGAProvider,
                                                            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new EventListActivity_MembersInjector(trackerGAProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(EventListActivity instance) {
        // Each provider is read once per injection. The two assignments do not depend on each
        // other, and both are complete when injectMembers returns.
        injectMTrackerGA(instance, trackerGAProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectMTrackerGA(EventListActivity instance, GATracker mTrackerGA) {
        instance.mTrackerGA = mTrackerGA;
    }

    /**
     * Stores the injector as given and does not reject a null argument.
     */
    public static void injectFragmentInjector(EventListActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
