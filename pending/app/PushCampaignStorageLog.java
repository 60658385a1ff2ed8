package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message naming the uid of a stored push campaign.
 */
public final class PushCampaignStorageLog extends LambdaBase implements Function0 {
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
