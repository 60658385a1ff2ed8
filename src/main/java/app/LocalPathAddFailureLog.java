/*
 * Lazily builds a log line saying that a new local path could not be added for the captured remote
 * path.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalPathAddFailureLog extends Lambda implements Function0 {
    public final String remotePath;

    public LocalPathAddFailureLog(String str) {
        super(0);
        this.remotePath = str;
    }

    @Override
    public final Object invoke() {
        return "Failed to add new local path for remote path " + this.remotePath;
    }
}
