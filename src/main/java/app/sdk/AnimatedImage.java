/*
 * Describes an animated image: frame count, loop count, byte size, scaling support, duration,
 * dimensions and bitmap format, with per-frame data fetched by index through getFrame and
 * getFrameInfo.
 */
package app.sdk;

import android.graphics.Bitmap;
import com.facebook.imagepipeline.animated.base.AnimatedDrawableFrameInfo;
import com.facebook.imagepipeline.animated.base.AnimatedImageFrame;

public interface AnimatedImage {
    int getFrameCount();

    int getLoopCount();

    int getSizeInBytes();

    boolean supportsScaling();

    int getDuration();

    int getHeight();

    int getWidth();

    AnimatedImageFrame getFrame(int index);

    Bitmap.Config getBitmapConfig();

    AnimatedDrawableFrameInfo getFrameInfo(int index);

    int[] getFrameDurations();
}
