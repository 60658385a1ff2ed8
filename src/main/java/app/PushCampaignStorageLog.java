/*
 * Lazily builds a log line recording that a push campaign is being stored, including the captured
 * uid.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushCampaignStorageLog extends Lambda implements Function0 {
    public final String uid;

    public PushCampaignStorageLog(String str) {
        super(0);
        this.uid = str;
    }

    @Override
    public final Object invoke() {
        return "Adding push campaign to storage with uid " + this.uid;
    }
}
