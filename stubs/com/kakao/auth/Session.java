// Stands in for the Kakao login session: it never opens, so no callback is ever due and no token exists.
package com.kakao.auth;

import android.content.Intent;

public final class Session {

    private static final Session CURRENT = new Session();

    private final TokenInfo tokenInfo = new TokenInfo();

    private Session() {
    }

    public static Session getCurrentSession() {
        return CURRENT;
    }

    public void addCallback(ISessionCallback callback) {
    }

    public void removeCallback(ISessionCallback callback) {
    }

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
