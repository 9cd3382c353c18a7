// Robolectric shadow standing in for the system's start of the app's process: Android creates the
// content providers the manifest declares before Application.onCreate, Robolectric 4.18 creates
// none. This does it as the system does (highest initOrder first), then calls App.onCreate. Each
// test's app starts as a new process would, but Robolectric keeps library statics from one test's
// app to the next: the lifecycle dispatcher's once-a-process flag is cleared first.
package com.zentania.app.host;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;

@Implements(Instrumentation.class)
public class ShadowStartingInstrumentation extends ShadowInstrumentation {
    @Implementation
    protected void callApplicationOnCreate(Application app) {
        try {
            // The flag is an AtomicBoolean read reflectively from the class in the app's own class
            // loader. Clearing it lets the dispatcher set itself up again for this app. A missing
            // class or field stops the start with a RuntimeException.
            Field dispatcherStarted = Class.forName("android.arch.lifecycle.LifecycleDispatcher", true, app.getClassLoader()).getDeclaredField("sInitialized");
            dispatcherStarted.setAccessible(true);
            ((AtomicBoolean) dispatcherStarted.get(null)).set(false);
            // GET_PROVIDERS fills providers with those the manifest declares.
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // Reversed so the highest initOrder comes first; with orders 100 and 0, the 100
            // provider is made first.
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name, true, app.getClassLoader()).getDeclaredConstructor().newInstance();
                // attachInfo also runs the provider's onCreate, so each provider is ready before
                // the next one and before the app's onCreate.
                provider.attachInfo(app, info);
                // One provider may list several authorities joined by semicolons. Each is
                // registered to the same instance, so the content resolver finds it under any of
                // them.
                for (String authority : info.authority.split(";")) ShadowContentResolver.registerProviderInternal(authority, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to get provider", e);
        }
        // Runs only after every provider is attached, in the system's order.
        app.onCreate();
    }
}
