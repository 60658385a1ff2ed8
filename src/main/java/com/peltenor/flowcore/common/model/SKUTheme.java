/*
 * Holds a theme's image, codes and two colour strings, and turns each colour into an int through
 * SdkUtils.parseColor, each call with its own fallback hex string.
 */
package com.peltenor.flowcore.common.model;

import app.sdk.SdkUtils;
import com.google.gson.annotations.SerializedName;
public class SKUTheme extends AbstractPeltenorModel {
    public String image;
    public String code;
    public String uid;
    @SerializedName("key_colour")
    public String keyColour;
    @SerializedName("text_colour")
    public String textColour;

    public final int getKeyColourInt() {
        return SdkUtils.parseColor(keyColour, "#E30B17");
    }

    public final int getTextColourInt() {
        return SdkUtils.parseColor(textColour, "#ffffff");
    }
}
