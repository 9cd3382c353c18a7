// Stands in for the Tnk offerwall: no ad list is served, so nothing is shown.
package com.tnkfactory.ad;

import android.app.Activity;
import android.content.Context;

public final class TnkSession {

    private TnkSession() {
    }

    /**
     * The name is not kept here, while Tnk's SDK stores it to identify the user it rewards.
     */
    public static void setUserName(Context context, String userName) {
    }

    public static void showAdList(Activity activity, String title) {
    }
}
