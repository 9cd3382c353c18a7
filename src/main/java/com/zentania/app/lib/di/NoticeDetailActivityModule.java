/*
 * Declares the AndroidInjector subcomponent for NoticeDetailActivity, with MainSubcomponentBuilder
 * as the builder that creates its injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.settings.notice.NoticeDetailActivity;

import dagger.android.AndroidInjector;

public abstract class NoticeDetailActivityModule {
    public interface Subcomponent extends AndroidInjector<NoticeDetailActivity> {
        abstract class MainSubcomponentBuilder extends AndroidInjector.Builder<NoticeDetailActivity> {
        }
    }
}
