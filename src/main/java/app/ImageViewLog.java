/*
 * Builds a log message saying an ImageView is not resized because the bitmap has a zero dimension.
 */
package app;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewLog extends Lambda implements Function0 {
    public final ImageView view;

    public ImageViewLog(ImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return "Bitmap dimensions cannot be 0. Not resizing ImageView " + this.view;
    }
}
