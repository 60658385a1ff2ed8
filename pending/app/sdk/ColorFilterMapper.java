/*
 * Converts between the platform BlendModeColorFilter and ColorFilterModel. toModel reads the
 * filter's color and blend mode and turns the color into a long with ContentInvoker2.fromArgb. It
 * turns the mode into an int index and keeps the original filter inside the model.
 * createColorFilter goes the other way: after an API-level check it builds a filter from a long
 * color and an int mode.
 */
package app.sdk;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class ColorFilterMapper {

    public static final ColorFilterMapper INSTANCE = new ColorFilterMapper();

    /**
     * Builds a model [ColorFilterModel] from a platform [BlendModeColorFilter].
     * Blend modes without an explicit index map to 3.
     */
    public final ColorFilterModel toModel(BlendModeColorFilter filter) {
        // The filter's int ARGB color is converted to the long form the model stores.
        long color = ContentInvoker2.fromArgb(filter.getColor());
        BlendMode blendMode = filter.getMode();
        int mode;
        // Indices follow the order of the cases: CLEAR is 0, SRC_OVER 3, MULTIPLY 24 and
        // LUMINOSITY 28, so a filter using SCREEN yields 14.
        switch (blendMode) {
            case CLEAR:
                mode = 0;
                break;
            case SRC:
                mode = 1;
                break;
            case DST:
                mode = 2;
                break;
            case SRC_OVER:
                mode = 3;
                break;
            case DST_OVER:
                mode = 4;
                break;
            case SRC_IN:
                mode = 5;
                break;
            case DST_IN:
                mode = 6;
                break;
            case SRC_OUT:
                mode = 7;
                break;
            case DST_OUT:
                mode = 8;
                break;
            case SRC_ATOP:
                mode = 9;
                break;
            case DST_ATOP:
                mode = 10;
                break;
            case XOR:
                mode = 11;
                break;
            case PLUS:
                mode = 12;
                break;
            case MODULATE:
                mode = 13;
                break;
            case SCREEN:
                mode = 14;
                break;
            case OVERLAY:
                mode = 15;
                break;
            case DARKEN:
                mode = 16;
                break;
            case LIGHTEN:
                mode = 17;
                break;
            case COLOR_DODGE:
                mode = 18;
                break;
            case COLOR_BURN:
                mode = 19;
                break;
            case HARD_LIGHT:
                mode = 20;
                break;
            case SOFT_LIGHT:
                mode = 21;
                break;
            case DIFFERENCE:
                mode = 22;
                break;
            case EXCLUSION:
                mode = 23;
                break;
            case MULTIPLY:
                mode = 24;
                break;
            case HUE:
                mode = 25;
                break;
            case SATURATION:
                mode = 26;
                break;
            case COLOR:
                mode = 27;
                break;
            case LUMINOSITY:
                mode = 28;
                break;
            default:
                mode = 3;
                break;
        }
        return new ColorFilterModel(color, mode, filter);
    }

    public final BlendModeColorFilter createColorFilter(long color, int blendMode) {
        // Runs before the filter is built, because BlendModeColorFilter exists only from API level
        // 29.
        BlendModeApi.checkApiLevel();
        // The long color is turned back into an int ARGB value, and RuntimeChecks.toBlendMode
        // turns the index into a BlendMode.
        return BlendModeApi.createFilter(ContentInvoker2.toArgb(color), RuntimeChecks.toBlendMode(blendMode));
    }

}
