/*
 * Holds a design template's uid with preview and frame image strings, read from "image_preview"
 * and "image_frame".
 */
package com.peltenor.flowcore.common.model;

import com.google.gson.annotations.SerializedName;
public class SkuDesignTemplate extends AbstractPeltenorModel {
    public String uid;
    @SerializedName("image_preview")
    public String imagePreview;
    @SerializedName("image_frame")
    public String imageFrame;
}
