package com.peltenor.peltenor.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
public class SKUTheme extends AbstractPeltenorModel {

    public String uid;
    public String image;
    public String code;

    @SerializedName("text_colour")
    public String textColour;

    @SerializedName("key_colour")
    public String keyColour;

    public int getKeyColour() {
        // Prepends "#" when it is missing. This branch runs outside the try, so a malformed value
        // without "#" throws instead of falling back; a null keyColour throws a
        // NullPointerException.
        if (!keyColour.startsWith("#")) return Color.parseColor("#" + keyColour);
        try {
            return Color.parseColor(keyColour);
        } catch (Exception e) {
            // Used only when a value that already starts with "#" fails to parse.
            return Color.parseColor("#E30B17");
        }
    }

    public int getTextColour() {
        // Follows the same rules as getKeyColour, with white as the fallback.
        if (!textColour.startsWith("#")) return Color.parseColor("#" + textColour);
        try {
            return Color.parseColor(textColour);
        } catch (Exception e) {
            return Color.parseColor("#ffffff");
        }
    }
}
