/*
 * Builds, on demand, the server event that removes one value from a custom attribute array. Invoke
 * puts the key and value into a JSON object and wraps it in a ServerEvent of type
 * REMOVE_FROM_CUSTOM_ATTRIBUTE_ARRAY.
 */
package app;

import app.sdk.Function0;
import app.sdk.Intrinsics;
import app.sdk.LambdaBase;

import org.json.JSONObject;

public final class CustomAttributeArrayRemoveEvent extends LambdaBase implements Function0 {
    public final String key;
    public final String value;

    @Override
    public final Object invoke() {
        // Any throwable from building the JSON, a checked JSONException from put included, is
        // passed through rethrowUnchecked, so invoke declares nothing.
        try {
            JSONObject eventData = new JSONObject().put("key", this.key).put("value", this.value);
            Object companion = ServerEvent.Companion;
            ServerEventType serverEventType = ServerEventType.REMOVE_FROM_CUSTOM_ATTRIBUTE_ARRAY;
            Intrinsics.checkNotNullExpressionValue(eventData, "eventData");
            return new ServerEvent(serverEventType, eventData, 0.0d, 12);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public CustomAttributeArrayRemoveEvent(String str, String str2) {
        super(0);
        this.key = str;
        this.value = str2;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
