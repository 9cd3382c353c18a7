/*
 * Declares the AndroidInjector subcomponent for PermissionNoticeActivity, with
 * FifthSubcomponentBuilder as the builder that creates its injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.intro.PermissionNoticeActivity;

import dagger.android.AndroidInjector;

public abstract class PermissionNoticeActivityModule {
    public interface Subcomponent extends AndroidInjector<PermissionNoticeActivity> {
        abstract class FifthSubcomponentBuilder extends AndroidInjector.Builder<PermissionNoticeActivity> {
        }
    }
}
