/*
 * Lazily supplies the log line announcing that a push delivery event is being logged for the given
 * campaign id.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CampaignPushDeliveryLog extends Lambda implements Function0 {
    public final String campaignId;

    public CampaignPushDeliveryLog(String campaignId) {
        super(0);
        this.campaignId = campaignId;
    }

    @Override
    public final Object invoke() {
        return "Logging push delivery event for campaign id: " + this.campaignId;
    }
}
