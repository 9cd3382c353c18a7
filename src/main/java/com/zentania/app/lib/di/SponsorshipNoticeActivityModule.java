/*
 * Declares the AndroidInjector subcomponent for SponsorshipNoticeActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.sponsorship.SponsorshipNoticeActivity;

import dagger.android.AndroidInjector;

public abstract class SponsorshipNoticeActivityModule {
    public interface Subcomponent extends AndroidInjector<SponsorshipNoticeActivity> {
        abstract class Builder extends AndroidInjector.Builder<SponsorshipNoticeActivity> {
        }
    }
}
