/*
 * Holds a gift theme's uid, image references and key colour as strings.
 */
package com.peltenor.peltenor.model;

import android.graphics.Color;

public class GiftTheme extends AbstractPeltenorModel {

    public String uid;
    public String texture_image;
    public String key_colour;
    public String square_icon;
    public String thumb_image;

    /**
     * There is no fallback here, so a malformed key_colour makes parseColor throw.
     */
    public int getKeyColour() {
        return Color.parseColor(key_colour);
    }

}
