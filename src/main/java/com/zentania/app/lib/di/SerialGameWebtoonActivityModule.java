/*
 * Declares the AndroidInjector subcomponent for SerialGameWebtoonActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivity;

import dagger.android.AndroidInjector;

public abstract class SerialGameWebtoonActivityModule {
    public interface Subcomponent extends AndroidInjector<SerialGameWebtoonActivity> {
        abstract class Builder extends AndroidInjector.Builder<SerialGameWebtoonActivity> {
        }
    }
}
