// Stands in for the Kakao login session: it never opens; asked to open, it tells each registered
// callback that opening failed. No token exists.
package com.kakao.auth;

import android.content.Intent;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

public final class Session {

    private static final Session CURRENT = new Session();

    private final TokenInfo tokenInfo = new TokenInfo();

    private final List<ISessionCallback> callbacks = new ArrayList<>();

    private Session() {
    }

    public static Session getCurrentSession() {
        return CURRENT;
    }

    public void addCallback(ISessionCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    /** There is no Kakao service to sign in with, so opening fails for every registered callback. */
    public void open() {
        for (ISessionCallback callback : new ArrayList<>(callbacks)) {
            callback.onSessionOpenFailed(new KakaoException());
        }
    }

    /**
     * Always false in this stub, since open never succeeds; in the Kakao SDK it turns true once a
     * login opens the session.
     */
    public boolean isOpened() {
        return false;
    }

    /** No Kakao login activity is ever started, so no result is Kakao's to handle. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    /** The session's access token; null while the session is closed. */
    public static final class TokenInfo {

        private TokenInfo() {
        }

        public String getAccessToken() {
            return null;
        }
    }
}
