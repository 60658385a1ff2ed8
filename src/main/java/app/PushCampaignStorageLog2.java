/*
 * Lazily supplies the log line announcing that a push campaign with the given uid is being added
 * to storage.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushCampaignStorageLog2 extends Lambda implements Function0 {
    public final String pushUid;

    public PushCampaignStorageLog2(String pushUid) {
        super(0);
        this.pushUid = pushUid;
    }

    @Override
    public final Object invoke() {
        return "Adding push campaign to storage with uid " + this.pushUid;
    }
}
