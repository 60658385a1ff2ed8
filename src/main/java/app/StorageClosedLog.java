/*
 * Fixed log message saying the storage provider is closed, so events are not read. The shared
 * INSTANCE holds no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageClosedLog extends Lambda implements Function0 {
    public static final StorageClosedLog INSTANCE = new StorageClosedLog();

    public StorageClosedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Storage provider is closed. Not getting all events.";
    }
}
