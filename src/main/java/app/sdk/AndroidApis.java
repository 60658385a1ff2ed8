/*
 * Thin static wrappers that each make one Android platform call, with no checks of their own.
 */
package app.sdk;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class AndroidApis {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void clearPostProcessor(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }

    /**
     * The built Params is discarded, so only the build call itself takes effect.
     */
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setInfiniteRepeat(AnimatedImageDrawable animatedImageDrawable) {
        // -1 is the platform's infinite repeat count.
        animatedImageDrawable.setRepeatCount(-1);
    }

    public static void createRemoteUserInfo(int i, int i10, String str) {
        // Arguments go in as package name str, pid i and uid i10; the new object is discarded.
        new MediaSessionManager.RemoteUserInfo(str, i, i10);
    }
}
