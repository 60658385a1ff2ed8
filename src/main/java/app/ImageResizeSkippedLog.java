/*
 * Singleton message supplier saying the ImageView is not resized because the bitmap or view is
 * null.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageResizeSkippedLog extends Lambda implements Function0 {
    public static final ImageResizeSkippedLog INSTANCE = new ImageResizeSkippedLog();

    public ImageResizeSkippedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Neither source bitmap nor ImageView may be null. Not resizing ImageView";
    }
}
