// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Image (com.giphy.sdk:ui is not served): one rendition of a GIF.
package com.giphy.sdk.core.models;

import com.google.gson.annotations.SerializedName;

public class Image {
    @SerializedName("url")
    private String gifUrl;
    private int width;
    private int height;

    public Image() {
    }

    public Image(String gifUrl, int width, int height) {
        this.gifUrl = gifUrl;
        this.width = width;
        this.height = height;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
