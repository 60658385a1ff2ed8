/*
 * Plain mutable holder for a button style: resources, one int and one float setting, four
 * drawables each paired with a display mode, a content mode, an extra drawable, a layer list, a
 * state-list drawable and shape options. It has no behavior of its own.
 */
package app.sdk;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.List;

public final class ButtonStyleHolder {
    /**
     * Two DisplayModes values exposed as constants so callers can read them from this holder.
     */
    public static final DisplayModes DEFAULT_MODE = DisplayModes.DEFAULT;
    public static final DisplayModes ALTERNATE_MODE = DisplayModes.ALTERNATE;
    public Resources resources;
    public int intSetting;
    public float floatSetting;
    public Drawable firstDrawable;
    public DisplayMode firstMode;
    public Drawable secondDrawable;
    public DisplayMode secondMode;
    public Drawable thirdDrawable;
    public DisplayMode thirdMode;
    public Drawable fourthDrawable;
    public DisplayMode fourthMode;
    public DisplayMode contentMode;
    public Drawable extraDrawable;
    public List layers;
    public StateListDrawable stateDrawable;
    public ShapeOptions shapeOptions;
}
