/*
 * Holds a SKU's theme data and turns its key and text colour strings into Android colour ints. A
 * fixed fallback colour is used whenever a string is null or cannot be parsed.
 */
package com.peltenor.peltenor.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
public class SKUTheme extends AbstractPeltenorModel {

    public String uid;
    public String image;
    public String code;

    /**
     * Both colour strings may arrive with or without a leading '#'. The getters accept either
     * form.
     */
    @SerializedName("text_colour")
    public String textColour;

    @SerializedName("key_colour")
    public String keyColour;

    public int getKeyColour() {
        // Prepends "#" when it is missing; a null or malformed keyColour falls back.
        try {
            if (!keyColour.startsWith("#")) return Color.parseColor("#" + keyColour);
            return Color.parseColor(keyColour);
        } catch (Exception e) {
            return Color.parseColor("#E30B17");
        }
    }

    /**
     * Follows the same rule as getKeyColour, but falls back to white.
     */
    public int getTextColour() {
        try {
            if (!textColour.startsWith("#")) return Color.parseColor("#" + textColour);
            return Color.parseColor(textColour);
        } catch (Exception e) {
            return Color.parseColor("#ffffff");
        }
    }
}
