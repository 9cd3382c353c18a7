// Stands in for the Kakao profile-request callback.
package com.kakao.usermgmt.callback;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.response.model.UserProfile;

public abstract class MeResponseCallback {
    public abstract void onSuccess(UserProfile result);

    public abstract void onNotSignedUp();

    public abstract void onSessionClosed(ErrorResult errorResult);
}
