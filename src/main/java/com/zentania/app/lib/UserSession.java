/*
 * Holds the signed-in state: an access token, a User and a Profile, each kept in StringPreference.
 * The User and Profile are stored as Gson JSON and cached in fields; the constructor reloads both
 * on startup. User changes also go to a LiveData for observers. Sign-in status depends only on the
 * token key, so signedUser() can be null while signed in, for example after signIn before
 * userRefresh.
 */
package com.zentania.app.lib;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.igaworks.IgawCommon;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.models.user.Profile;
import com.zentania.app.models.user.User;

import timber.log.Timber;

public class UserSession {
    private final String accessTokenKey = "SID_HSID";
    private final String userKey = "user";
    private final String profileKey = "profile";

    private final StringPreference preferences;
    private final Gson gson;

    private User user;
    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();
    private Profile profile;

    public UserSession(StringPreference preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;

        this.user = this.gson.fromJson(this.preferences.get(userKey), User.class);
        this.profile = this.gson.fromJson(this.preferences.get(profileKey), Profile.class);
        // postValue delivers asynchronously, but signedUser() already returns the loaded value.
        this.userLiveData.postValue(user);
    }

    public void signIn(String accessToken) {
        Timber.d("login");
        this.preferences.set(accessTokenKey, accessToken);
    }

    /**
     * Removes all three keys, clears both cached objects, and clears the IgawCommon user id.
     */
    public void signOut() {
        Timber.d("logout");
        this.preferences.delete(accessTokenKey);
        this.preferences.delete(userKey);
        this.preferences.delete(profileKey);
        this.user = null;
        this.userLiveData.postValue(null);
        this.profile = null;
        IgawCommon.setUserId(null);
    }

    public String getAccessToken() {
        return this.preferences.get(accessTokenKey);
    }

    /**
     * newUser must not be null, since getId is called on it after it has been stored.
     */
    public void userRefresh(User newUser) {
        this.user =  newUser;
        this.userLiveData.postValue(this.user);
        preferences.set(userKey, gson.toJson(this.user, User.class));

        IgawCommon.setUserId(String.valueOf(newUser.getId()));
    }


    /**
     * Unlike userRefresh, this posts no LiveData update.
     */
    public void profileRefresh(Profile newProfile) {
        this.profile = newProfile;
        preferences.set(profileKey, gson.toJson(this.profile, Profile.class));
    }

    public boolean isSignedIn() {
        return this.preferences.isSet(accessTokenKey);
    }

    public User signedUser() {
        return this.user;
    }

    public LiveData<User> getSignedUserLiveData() {
        return this.userLiveData;
    }

    public Profile signedProfile() {
        return this.profile;
    }
}
