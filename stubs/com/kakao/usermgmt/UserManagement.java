// Stands in for Kakao user management: with no session, a profile request reports the session closed.
package com.kakao.usermgmt;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeResponseCallback;

import java.util.List;

public final class UserManagement {

    private UserManagement() {
    }

    /**
     * Ignores propertyKeys and secureResource; the Kakao SDK sends both.
     */
    public static void requestMe(MeResponseCallback callback, List<String> propertyKeys, boolean secureResource) {
        callback.onSessionClosed(new ErrorResult("No Kakao session is open"));
    }

    /** Nothing is signed in, so logging out is complete at once. */
    public static void requestLogout(LogoutResponseCallback callback) {
        callback.onCompleteLogout();
    }
}
