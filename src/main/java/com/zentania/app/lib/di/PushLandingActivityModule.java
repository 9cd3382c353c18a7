/*
 * Declares the AndroidInjector subcomponent for PushLandingActivity, with
 * SettingsSubcomponentBuilder as the builder that creates its injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.lib.fcm.PushLandingActivity;

import dagger.android.AndroidInjector;

public abstract class PushLandingActivityModule {
    public interface Subcomponent extends AndroidInjector<PushLandingActivity> {
        abstract class SettingsSubcomponentBuilder extends AndroidInjector.Builder<PushLandingActivity> {
        }
    }
}
