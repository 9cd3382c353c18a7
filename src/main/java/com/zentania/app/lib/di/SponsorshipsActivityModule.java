/*
 * Declares the AndroidInjector type for SponsorshipsActivity and a nested abstract
 * AndroidInjector.Builder base used to construct that injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.sponsorship.SponsorshipsActivity;
import dagger.android.AndroidInjector;

public abstract class SponsorshipsActivityModule {

    public interface Builder extends AndroidInjector<SponsorshipsActivity> {

        abstract class BuilderBase extends AndroidInjector.Builder<SponsorshipsActivity> {}
    }
}
