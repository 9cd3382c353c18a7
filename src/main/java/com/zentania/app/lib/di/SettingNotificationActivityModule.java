/*
 * Declares the AndroidInjector subcomponent for SettingNotificationActivity and its Builder, used
 * to create that activity's injector for injection.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.settings.setting.SettingNotificationActivity;

import dagger.android.AndroidInjector;

public abstract class SettingNotificationActivityModule {
    public interface Subcomponent extends AndroidInjector<SettingNotificationActivity> {
        abstract class Builder extends AndroidInjector.Builder<SettingNotificationActivity> {
        }
    }
}
