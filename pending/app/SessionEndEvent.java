/*
 * Builds, on demand, the SESSION_END server event, whose JSON data holds the stored timestamp
 * under the key "d".
 */
package app;

import app.sdk.Function0;
import app.sdk.Intrinsics;
import app.sdk.LambdaBase;

import org.json.JSONObject;

public final class SessionEndEvent extends LambdaBase implements Function0 {

    public final long timestamp;

    @Override
    public final Object invoke() {
        // Any throwable while building, including a checked JSONException from put, is rethrown
        // unchecked through rethrowUnchecked.
        try {
            JSONObject eventData = new JSONObject().put("d", this.timestamp);
            Object companion = ServerEvent.Companion;
            ServerEventType serverEventType = ServerEventType.SESSION_END;
            Intrinsics.checkNotNullExpressionValue(eventData, "eventData");
            return new ServerEvent(serverEventType, eventData, 0.0d, 12);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The timestamp is fixed at construction, so every call to invoke builds a new ServerEvent
     * with the same data.
     */
    public SessionEndEvent(long j) {
        super(0);
        this.timestamp = j;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
