/*
 * Declares the AndroidInjector subcomponent for SponsorCoinActivity, with ThirdSubcomponentBuilder
 * as the builder that creates its injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.sponsorship.SponsorCoinActivity;

import dagger.android.AndroidInjector;

public abstract class SponsorCoinActivityModule {
    public interface Subcomponent extends AndroidInjector<SponsorCoinActivity> {
        abstract class ThirdSubcomponentBuilder extends AndroidInjector.Builder<SponsorCoinActivity> {
        }
    }
}
