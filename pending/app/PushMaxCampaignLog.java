package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class PushMaxCampaignLog extends LambdaBase implements Function0 {
    /**
     * Stateless message, so one shared instance serves every caller.
     */
    public static final PushMaxCampaignLog INSTANCE = new PushMaxCampaignLog();

    public PushMaxCampaignLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Logging push max campaign";
    }
}
