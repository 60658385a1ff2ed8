/*
 * Lazily supplies the log line for failing to set the offline sync policy. It shows the requested
 * boolean as "true" or "false".
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncPolicyOfflineLog extends Lambda implements Function0 {
    public final boolean syncPolicyOffline;

    public SyncPolicyOfflineLog(boolean syncPolicyOffline) {
        super(0);
        this.syncPolicyOffline = syncPolicyOffline;
    }

    @Override
    public final Object invoke() {
        return "Failed to set sync policy offline to " + this.syncPolicyOffline;
    }
}
