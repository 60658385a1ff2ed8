/*
 * Builds a log message naming the campaign id ("cid") of a PDE event being cleared from storage.
 */
package app;

import app.sdk.Function0;
import app.sdk.Intrinsics;
import app.sdk.LambdaBase;

public final class PdeClearLog extends LambdaBase implements Function0 {
    public final PdeEvent pdeEvent;

    public PdeClearLog(PdeEvent pdeEvent) {
        super(0);
        this.pdeEvent = pdeEvent;
    }

    @Override
    public final Object invoke() {
        try {
            // getString throws if "cid" is absent from the event data, so no message is built for
            // such an event.
            String campaignId = this.pdeEvent.data.getString("cid");
            // Also fails fast if the id comes back null, before concat could fail on it.
            Intrinsics.checkNotNullExpressionValue(campaignId, "data.getString(IBrazeEvent.DATA_CAMPAIGN_ID)");
            return "Clearing PDE from storage with uid ".concat(campaignId);
        } catch (Throwable thrown) {
            // The JSON error leaves as thrown, with no wrapping, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
