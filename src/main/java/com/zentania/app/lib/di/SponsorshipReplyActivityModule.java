/*
 * Declares the AndroidInjector subcomponent for SponsorshipReplyActivity, with
 * FourthSubcomponentBuilder as the builder that creates its injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.sponsorship.SponsorshipReplyActivity;

import dagger.android.AndroidInjector;

public abstract class SponsorshipReplyActivityModule {
    public interface Subcomponent extends AndroidInjector<SponsorshipReplyActivity> {
        abstract class FourthSubcomponentBuilder extends AndroidInjector.Builder<SponsorshipReplyActivity> {
        }
    }
}
