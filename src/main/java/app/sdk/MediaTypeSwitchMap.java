package app.sdk;

import com.giphy.sdk.core.models.enums.MediaType;

/**
 * Maps MediaType ordinals to switch labels 1 to 5. Ordinals with no mapping stay 0. Each try
 * tolerates a constant that is missing from the enum at runtime, which shows up as
 * NoSuchFieldError.
 */
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$MediaType;

    static {
        int[] is = new int[MediaType.values().length];
        try {
            is[MediaType.gif.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.sticker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.text.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.emoji.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.video.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType = is;
    }
}
