package app.sdk;

import com.peltenor.flowcore.utils.ColourUtilsKt;

/** Colour parsing for the theme models: a null or unreadable colour gives the fallback. */
public final class SdkUtils {
    private SdkUtils() {
    }

    public static int parseColor(String colour, String fallback) {
        return ColourUtilsKt.toColor(colour == null ? fallback : colour, fallback);
    }

    public static int parseHexColorOrDefault(String colour, String fallback) {
        return parseColor(colour, fallback);
    }
}
