/*
 * Lazily builds an INCREMENT server event whose data is a JSON object holding the captured key and
 * value. Any exception raised while building the JSON is rethrown unchecked.
 */
package app;

import app.sdk.Function0;
import app.sdk.Intrinsics;
import app.sdk.LambdaBase;

import org.json.JSONObject;

public final class IncrementEventTask extends LambdaBase implements Function0 {
    public final String key;
    public final int value;

    public IncrementEventTask(String str, int i) {
        super(0);
        this.key = str;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject put;
            // The JSON names "key" and "value" are literals. If this.key is null, org.json's put
            // removes the mapping, so the data has no "key" entry and no error is raised.
            put = new JSONObject().put("key", this.key).put("value", this.value);
            Object companion = ServerEvent.Companion;
            Intrinsics.checkNotNullExpressionValue(put, "eventData");
            return new ServerEvent(ServerEventType.INCREMENT, put, 0.0, 12);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
