/*
 * Declares the AndroidInjector subcomponent for SerialWebtoonActivity and its Builder, used to
 * create that activity's injector.
 */
package com.zentania.app.lib.di;

import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonActivity;

import dagger.android.AndroidInjector;

public abstract class SerialWebtoonActivityModule {
    public interface Subcomponent extends AndroidInjector<SerialWebtoonActivity> {
        abstract class Builder extends AndroidInjector.Builder<SerialWebtoonActivity> {
        }
    }
}
