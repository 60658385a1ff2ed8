/*
 * Fixed log message announcing disk cache initialization. It is stateless, so the shared INSTANCE
 * can be reused.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiskCacheInitLog extends Lambda implements Function0 {
    public static final DiskCacheInitLog INSTANCE = new DiskCacheInitLog();

    public DiskCacheInitLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Initializing disk cache";
    }
}
