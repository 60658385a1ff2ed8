/*
 * Holds a design template's uid plus the frame and preview image references, read from JSON.
 */
package com.peltenor.peltenor.model;

import com.google.gson.annotations.SerializedName;
public class SkuDesignTemplate  extends AbstractPeltenorModel {
    public String uid;

    @SerializedName("image_frame")
    public String imageFrame;

    @SerializedName("image_preview")
    public String imagePreview;
}
