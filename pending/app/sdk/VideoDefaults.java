/*
 * Holds a default 320 × 240 size and a SizeAreaComparator built with false, and each instance
 * fetches VideoService from ServiceLocator when it is constructed.
 */
package app.sdk;

import android.util.Size;

public final class VideoDefaults {

    public static final Size DEFAULT_SIZE;
    public static final SizeAreaComparator DEFAULT_SETTINGS;
    public final VideoService service;

    static {
        DEFAULT_SIZE = new Size(320, 240);
        DEFAULT_SETTINGS = new SizeAreaComparator(false);
    }

    public VideoDefaults() {
        this.service = (VideoService) ServiceLocator.INSTANCE.get(VideoService.class);
    }
}
