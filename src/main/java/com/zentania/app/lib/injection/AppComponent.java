/*
 * Application-level injector for App; its Builder must receive the App instance before build()
 * returns the component.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.App;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<App> {

    void inject(App app);

    interface Builder {
        Builder application(App app);

        AppComponent build();
    }
}
