/*
 * Declares the AndroidInjector subcomponent for NoticeActivity and its Builder, used to create
 * that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.settings.notice.NoticeActivity;

import dagger.android.AndroidInjector;

public abstract class NoticeActivityModule {
    public interface Subcomponent extends AndroidInjector<NoticeActivity> {
        abstract class Builder extends AndroidInjector.Builder<NoticeActivity> {
        }
    }
}
