/*
 * Declares the AndroidInjector subcomponent for SettingActivity and its Builder, used to create
 * that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.settings.setting.SettingActivity;

import dagger.android.AndroidInjector;

public abstract class SettingActivityModule {
    public interface Subcomponent extends AndroidInjector<SettingActivity> {
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
        }
    }
}
