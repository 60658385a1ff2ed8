/*
 * Fixed log message announcing that a push max campaign is being logged. The shared INSTANCE holds
 * no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushMaxCampaignLog extends Lambda implements Function0 {
    public static final PushMaxCampaignLog INSTANCE = new PushMaxCampaignLog();

    public PushMaxCampaignLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Logging push max campaign";
    }
}
