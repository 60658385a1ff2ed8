// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.User (com.giphy.sdk:ui is not served).
package com.giphy.sdk.core.models;

import com.google.gson.annotations.SerializedName;

public class User {
    private String username;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("is_verified")
    private boolean verified;

    public User() {
    }

    public User(String username, String avatarUrl, boolean verified) {
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.verified = verified;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean getVerified() {
        return verified;
    }
}
