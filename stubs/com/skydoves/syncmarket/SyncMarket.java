// Stand-in for SyncMarket: reads the version of the set package from the package manager (no store is asked) and opens its market page.
package com.skydoves.syncmarket;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.reactivex.Observable;

public final class SyncMarket {
    private static Context context;
    private static String packageName;

    private SyncMarket() {
    }

    public static void init(Context context) {
        SyncMarket.context = context.getApplicationContext();
    }

    public static void setPackageName(String packageName) {
        SyncMarket.packageName = packageName;
    }

    /** Emits the installed versionName of the package, or "none" when it is unknown. */
    public static Observable<String> getVersionObservable() {
        return Observable.fromCallable(() -> {
            try {
                String version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                return version != null ? version : "none";
            } catch (PackageManager.NameNotFoundException e) {
                return "none";
            }
        });
    }

    /** Opens the package's page in the market app. */
    public static void gotoMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
