package app.sdk;

import android.graphics.Bitmap;

/**
 * Decoded animated image; frame indices run from 0 to getFrameCount() minus one.
 */
public interface AnimatedImage {
    int getFrameCount();

    int getLoopCount();

    int getSizeInBytes();

    boolean supportsScaling();

    int getDuration();

    int getHeight();

    int getWidth();

    AnimatedFrame getFrame(int index);

    Bitmap.Config getBitmapConfig();

    FrameInfo getFrameInfo(int index);

    int[] getFrameDurations();
}
