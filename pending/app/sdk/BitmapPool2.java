/*
 * Holds the given BitmapCreator and a maximum pool size; the static CACHE map is one instance that
 * every pool shares and that several threads can use at once.
 */
package app.sdk;

import java.util.concurrent.ConcurrentHashMap;

public final class BitmapPool2 {

    public final BitmapCreator factory;
    public final int maxPoolSize;

    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

    public BitmapPool2(BitmapCreator factory, int maxPoolSize) {
        Intrinsics.checkNotNullParameter(factory, "platformBitmapFactory");
        this.factory = factory;
        this.maxPoolSize = maxPoolSize;
    }
}
