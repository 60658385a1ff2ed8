// Stand-in for the Giphy SDK's com.giphy.sdk.core.models.Images (com.giphy.sdk:ui is not served): the renditions of one media.
package com.giphy.sdk.core.models;

import com.google.gson.annotations.SerializedName;

public class Images {
    private Image original;
    @SerializedName("fixed_width")
    private Image fixedWidth;

    public Images() {
    }

    public Images(Image original, Image fixedWidth) {
        this.original = original;
        this.fixedWidth = fixedWidth;
    }

    public Image getOriginal() {
        return original;
    }

    public Image getFixedWidth() {
        return fixedWidth;
    }
}
