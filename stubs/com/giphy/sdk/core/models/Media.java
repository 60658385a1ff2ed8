// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Media (com.giphy.sdk:ui is not served): one GIF, sticker, text, emoji or clip.
package com.giphy.sdk.core.models;

import com.giphy.sdk.core.models.enums.MediaType;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Media {
    private String id;
    private String url;
    private String title;
    private MediaType type;
    private User user;
    private Images images;
    @SerializedName("bottle_data")
    private BottleData bottleData;
    @SerializedName("analytics_response_payload")
    private String analyticsResponsePayload;
    private String tid;
    @SerializedName("is_sticker")
    private boolean isSticker;
    private transient HashMap<String, String> userDictionary;

    public Media() {
    }

    public Media(String id, String url, String title, MediaType type, User user, Images images) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.type = type;
        this.user = user;
        this.images = images;
        this.isSticker = type == MediaType.sticker;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public MediaType getType() {
        return type;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public Images getImages() {
        return images != null ? images : new Images();
    }

    public BottleData getBottleData() {
        return bottleData;
    }

    public String getAnalyticsResponsePayload() {
        return analyticsResponsePayload;
    }

    public void setAnalyticsResponsePayload(String analyticsResponsePayload) {
        this.analyticsResponsePayload = analyticsResponsePayload;
    }

    public String getTid() {
        return tid;
    }

    public boolean isSticker() {
        return isSticker;
    }

    public HashMap<String, String> getUserDictionary() {
        return userDictionary;
    }

    public void setUserDictionary(HashMap<String, String> userDictionary) {
        this.userDictionary = userDictionary;
    }
}
