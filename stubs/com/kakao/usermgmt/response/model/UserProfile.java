// Stands in for a Kakao user profile (id and e-mail).
package com.kakao.usermgmt.response.model;

public class UserProfile {
    private final long id;
    private final String email;

    public UserProfile(long id, String email) {
        this.id = id;
        this.email = email;
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
