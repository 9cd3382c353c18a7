// Stands in for IGAWorks common tracking (user id, sessions): nothing is tracked.
package com.igaworks;

import android.app.Activity;
import android.content.Context;

public final class IgawCommon {

    private IgawCommon() {
    }

    public static void setUserId(String userId) {
    }

    public static void setUserId(Context context, String userId) {
    }

    public static void startSession(Activity activity) {
    }

    public static void endSession() {
    }
}
