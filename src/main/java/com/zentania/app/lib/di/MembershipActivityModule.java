/*
 * Declares the AndroidInjector subcomponent for MembershipActivity and its Builder, used to create
 * that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.membership.MembershipActivity;

import dagger.android.AndroidInjector;

public abstract class MembershipActivityModule {
    public interface Subcomponent extends AndroidInjector<MembershipActivity> {
        abstract class Builder extends AndroidInjector.Builder<MembershipActivity> {
        }
    }
}
