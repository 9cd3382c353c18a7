/*
 * Declares the AndroidInjector subcomponent for MembershipCancelActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.profile.membership.MembershipCancelActivity;

import dagger.android.AndroidInjector;

public abstract class MembershipCancelActivityModule {
    public interface Subcomponent extends AndroidInjector<MembershipCancelActivity> {
        abstract class Builder extends AndroidInjector.Builder<MembershipCancelActivity> {
        }
    }
}
