/*
 * Builds a server event of the INTERNAL type whose JSON data holds only the key "n" set to
 * "feed_displayed".
 */
package app;

import app.sdk.Function0;
import app.sdk.Intrinsics;
import app.sdk.LambdaBase;

import org.json.JSONObject;

public final class FeedDisplayedEvent extends LambdaBase implements Function0 {
    public final String eventName = "feed_displayed";

    public FeedDisplayedEvent() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject eventData = new JSONObject().put("n", this.eventName);

            Object companion = ServerEvent.Companion;
            ServerEventType eventType = ServerEventType.INTERNAL;
            // Fails fast if the built JSON object is null; the event is only created after this
            // check passes.
            Intrinsics.checkNotNullExpressionValue(eventData, "eventData");

            return new ServerEvent(eventType, eventData, 0.0, 12);
        } catch (Throwable thrown) {
            // A throwable from building the JSON leaves through sneakyThrow with its original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the throwable is thrown unchanged and the
        // declared return is never reached.
        throw (T) thrown;
    }

}
